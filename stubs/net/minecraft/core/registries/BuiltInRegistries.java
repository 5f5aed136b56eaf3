// Stand-in for Minecraft
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.enchantment.Enchantment;

public class BuiltInRegistries {

    /**
     * Never frozen here, whereas Minecraft's built-in registries reject registration once frozen.
     */
    public static final Registry<Enchantment> f_256876_ = new Registry<>();
}
