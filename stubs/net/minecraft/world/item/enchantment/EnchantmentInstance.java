// Stand-in for Minecraft
package net.minecraft.world.item.enchantment;

public record EnchantmentInstance(Enchantment enchantment, int level) {
}
