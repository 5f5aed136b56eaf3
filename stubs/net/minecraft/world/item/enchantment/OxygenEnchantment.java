// Stand-in for Minecraft
package net.minecraft.world.item.enchantment;

public class OxygenEnchantment extends Enchantment {

    public int m_6586_() { return 3; }
}
