// Stand-in for Minecraft
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.EnchantmentInstance;

/**
 * Holds just the stored enchantment; Minecraft's ItemStack holds an item and count.
 */
public record ItemStack(EnchantmentInstance storedEnchantment) {
}
