// Stand-in for Minecraft
package net.minecraft.world.item.enchantment;

public class ArrowKnockbackEnchantment extends Enchantment {

    public int m_6586_() { return 2; }
}
