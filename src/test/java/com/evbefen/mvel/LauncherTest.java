/*
 * Launches the mod through the stub launcher and compares everything it prints. After checking
 * that mods.toml declares MVEL.MODID, it captures System.out while four enchantments are
 * registered and the mod is built, restoring the console in finally even if launching throws. The
 * expected lines are one book per level in the ingredients tab for every enchantment but NoBooks,
 * in registration order, then an empty combat tab, then each enchantment's final maximum.
 */
package com.evbefen.mvel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.minecraft.world.item.enchantment.OxygenEnchantment;
import net.minecraftforge.fml.loading.Launcher;

import org.junit.Test;

public class LauncherTest {

    /**
     * Its name starts with com.evbefen, so the launcher's game loader defines it on top of the
     * transformed OxygenEnchantment; refusing books keeps respiration out of the tab.
     */
    public static class NoBooks extends OxygenEnchantment {
        public boolean isAllowedOnBooks() {
            return false;
        }
    }

    @Test
    public void modLoadsRaisesLevelsAndFillsOnlyTheIngredientsTab() throws Exception {
        String modsToml = new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        assertTrue(modsToml.contains("modId=\"" + MVEL.MODID + "\""));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            String game = "net.minecraft.world.item.enchantment.";
            Launcher.main(new String[] {"com.evbefen.mvel.MVEL", "minecraft:flame=" + game + "Enchantment",
                    "minecraft:sharpness=" + game + "DamageEnchantment", "othermod:sturdy=" + game + "ThornsEnchantment",
                    "minecraft:respiration=" + NoBooks.class.getName()});
        } finally {
            System.setOut(console);
        }

        // Flame's base 1 becomes 4, DamageEnchantment's 5 becomes 10 and respiration's 3 becomes
        // 6, while othermod:sturdy keeps ThornsEnchantment's 3.
        assertEquals(List.of(
                "tab minecraft:ingredients:" + books("minecraft:flame", 4) + "," + books("minecraft:sharpness", 10)
                        + "," + books("othermod:sturdy", 3),
                "tab minecraft:combat:",
                "max minecraft:flame 4", "max minecraft:sharpness 10", "max othermod:sturdy 3", "max minecraft:respiration 6"),
                out.toString().lines().toList());
    }

    private static String books(String id, int max) {
        return IntStream.rangeClosed(1, max).mapToObj(level -> " " + id + " " + level).collect(Collectors.joining(","));
    }
}
