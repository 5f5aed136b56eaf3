// Stand-in for Minecraft
package net.minecraft.world.item.enchantment;

public class WaterWalkerEnchantment extends Enchantment {

    public int m_6586_() { return 3; }
}
