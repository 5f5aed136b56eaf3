// Stand-in for Forge
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class BuildCreativeModeTabContentsEvent {

    private final ResourceLocation tabKey;
    public final List<ItemStack> entries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(ResourceLocation tabKey) {
        this.tabKey = tabKey;
    }

    public ResourceLocation getTabKey() {
        return tabKey;
    }

    /**
     * Records no tab visibility, unlike Forge's event.
     */
    public void m_246342_(ItemStack stack) {
        entries.add(stack);
    }
}
