/*
 * Rewrites the value returned by Enchantment's max-level method with the custom table's level,
 * leaving unlisted enchantments untouched.
 */
package com.evbefen.mvel.mixin;

import com.evbefen.mvel.MVEL;

import net.minecraft.world.item.enchantment.Enchantment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Enchantment.class)
public abstract class EnchantmentMixin {

    /**
     * Runs at each return of the target method, and require = 0 lets loading continue when neither
     * name matches.
     */
    @Inject(method = {"getMaxLevel", "m_6586_"}, at = @At("RETURN"), cancellable = true, remap = false, require = 0)
    private void onGetMaxLevel(CallbackInfoReturnable<Integer> cir) {
        int vanillaMax = cir.getReturnValue();
        int customMax = MVEL.getMaxLevelFor((Enchantment)(Object)this, vanillaMax);

        if (customMax != vanillaMax) {
            cir.setReturnValue(customMax);
        }
    }
}
