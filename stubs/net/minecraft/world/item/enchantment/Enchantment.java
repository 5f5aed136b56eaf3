// Stand-in for Minecraft
package net.minecraft.world.item.enchantment;

/**
 * Concrete with a no-argument constructor here; Minecraft's Enchantment is abstract.
 */
public class Enchantment {

    public int m_6586_() {
        return 1;
    }

    public boolean isAllowedOnBooks() {
        return true;
    }
}
