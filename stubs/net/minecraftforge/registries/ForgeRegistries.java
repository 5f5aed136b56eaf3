// Stand-in for Forge
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.enchantment.Enchantment;

public class ForgeRegistries {

    /**
     * In Forge it is IForgeRegistry.
     */
    public static final Registry<Enchantment> ENCHANTMENTS = BuiltInRegistries.f_256876_;
}
