package com.evbefen.mvel.mixin;

import com.evbefen.mvel.MVEL;

import net.minecraft.world.item.enchantment.ArrowDamageEnchantment;
import net.minecraft.world.item.enchantment.ArrowKnockbackEnchantment;
import net.minecraft.world.item.enchantment.ArrowPiercingEnchantment;
import net.minecraft.world.item.enchantment.DamageEnchantment;
import net.minecraft.world.item.enchantment.DigDurabilityEnchantment;
import net.minecraft.world.item.enchantment.DiggingEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.FireAspectEnchantment;
import net.minecraft.world.item.enchantment.FishingSpeedEnchantment;
import net.minecraft.world.item.enchantment.FrostWalkerEnchantment;
import net.minecraft.world.item.enchantment.KnockbackEnchantment;
import net.minecraft.world.item.enchantment.LootBonusEnchantment;
import net.minecraft.world.item.enchantment.OxygenEnchantment;
import net.minecraft.world.item.enchantment.ProtectionEnchantment;
import net.minecraft.world.item.enchantment.QuickChargeEnchantment;
import net.minecraft.world.item.enchantment.SoulSpeedEnchantment;
import net.minecraft.world.item.enchantment.SweepingEdgeEnchantment;
import net.minecraft.world.item.enchantment.SwiftSneakEnchantment;
import net.minecraft.world.item.enchantment.ThornsEnchantment;
import net.minecraft.world.item.enchantment.TridentImpalerEnchantment;
import net.minecraft.world.item.enchantment.TridentLoyaltyEnchantment;
import net.minecraft.world.item.enchantment.TridentRiptideEnchantment;
import net.minecraft.world.item.enchantment.WaterWalkerEnchantment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The base-class injection never runs for these classes because each overrides the method without
 * calling up to it, so every overriding class has to be targeted here as well. A new overriding
 * class left out of this list keeps its own maximum.
 */
@Mixin({
        // Arco y espada
        ArrowDamageEnchantment.class,      // Power (Arco)
        ArrowKnockbackEnchantment.class,   // Punch (Arco)
        KnockbackEnchantment.class,        // Knockback (Espada)
        FireAspectEnchantment.class,       // Fuego (Espada)
        LootBonusEnchantment.class,        // Fortuna / Looting
        SweepingEdgeEnchantment.class,     // Barrido

        // Espinas y tridente
        ThornsEnchantment.class,           // Espinas
        TridentImpalerEnchantment.class,   // Impalador
        TridentRiptideEnchantment.class,   // Riptide
        TridentLoyaltyEnchantment.class,   // Lealtad

        // Ballesta / Misceláneos
        QuickChargeEnchantment.class,      // Carga rápida
        ArrowPiercingEnchantment.class,    // Perforación
        FishingSpeedEnchantment.class,     // Atracción

        // Movimiento
        FrostWalkerEnchantment.class,      // Paso Helado
        SoulSpeedEnchantment.class,        // Paso de Alma
        SwiftSneakEnchantment.class,       // Sigilo Rápido
        WaterWalkerEnchantment.class,      // Agilidad acuática
        OxygenEnchantment.class,           // Respiración

        // Clases base
        DamageEnchantment.class,
        ProtectionEnchantment.class,
        DiggingEnchantment.class,
        DigDurabilityEnchantment.class
})
public abstract class VanillaEnchantmentSubclassesMixin {

    // Same lookup as the base mixin; require = 0 lets a class lacking either method name be
    // skipped instead of failing the load.
    @Inject(method = {"getMaxLevel", "m_6586_"}, at = @At("RETURN"), cancellable = true, remap = false, require = 0)
    private void onGetMaxLevel(CallbackInfoReturnable<Integer> cir) {
        // This is the value the overriding method itself computed, passed through as the fallback.
        int vanillaMax = cir.getReturnValue();

        // Preguntamos a la clase principal qué nivel quiere que uses
        int customMax = MVEL.getMaxLevelFor((Enchantment)(Object)this, vanillaMax);

        // Si la clase principal tiene una configuración específica (5, 10, etc), la aplicamos
        // Si devuelve el mismo (porque no lo configuraste), dejamos lo que estaba
        if (customMax != vanillaMax) {
            // Only the returned number changes; the class's own method body still runs first.
            cir.setReturnValue(customMax);
        }
    }
}
