/*
 * Checks that MVEL.getMaxLevelFor returns 10 for an enchantment registered with path sharpness
 * outside the minecraft namespace, and returns the given fallback 3 for one with no registry id.
 */
package com.evbefen.mvel;

import static org.junit.Assert.assertEquals;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;

import org.junit.Test;

public class MVELTest {

    @Test
    public void tableLevelMatchesThePathInAnyNamespaceElseFallback() {
        Enchantment listed = new Enchantment();
        BuiltInRegistries.f_256876_.register(new ResourceLocation("othermod:sharpness"), listed);

        assertEquals(10, MVEL.getMaxLevelFor(listed, 3));
        assertEquals(3, MVEL.getMaxLevelFor(new Enchantment(), 3));
    }
}
