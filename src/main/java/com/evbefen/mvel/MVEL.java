/*
 * Adds enchanted books to one creative tab and holds the table of custom maximum levels, keyed by
 * path, that both this listener and the mixins consult. For each enchantment in the Forge registry
 * that is allowed on books, the listener adds one book for every level from 1 up to a maximum.
 * getMaxLevelFor returns the caller's fallback for any path it does not list, so a caller can pass
 * a sentinel to tell "no custom level" apart from a real one.
 */
package com.evbefen.mvel;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("mvel")
public class MVEL {

    public static final String MODID = "mvel";

    public MVEL() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.addListener(this::addCreative);

        MinecraftForge.EVENT_BUS.register(this);
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Only the tab whose key is CreativeModeTabs.f_256968_ gets books; every other tab passes
        // through untouched.
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            for (Enchantment enchant : ForgeRegistries.ENCHANTMENTS) {
                // Enchantments not allowed on books are skipped entirely, so no book of any level
                // is added for them.
                if (!enchant.isAllowedOnBooks()) continue;
                // 0 = sin nivel propio definido; se usa el del encantamiento
                int max = getMaxLevelFor(enchant, 0);
                // Zero marks an enchantment absent from the table: sharpness yields 10 and skips
                // this step, while an unlisted enchantment takes its level from m_6586_ instead.
                if (max == 0) {
                    max = enchant.m_6586_();
                }
                // Levels start at 1, so a max of 10 adds ten books for levels 1 through 10, and a
                // max of 0 or less adds none.
                for (int lvl = 1; lvl <= max; lvl++) {
                    // Each level gets its own EnchantmentInstance, built by
                    // EnchantedBookItem.m_41161_ and passed to event.m_246342_.
                    event.m_246342_(EnchantedBookItem.m_41161_(new EnchantmentInstance(enchant, lvl)));
                }
            }
        }
    }

    /**
     * Define aquí tus niveles máximos.
     * @param enchantment El encantamiento
     * @param vanillaMax Valor devuelto si no hay un nivel definido
     * @return El nivel máximo custom
     */
    public static int getMaxLevelFor(Enchantment enchantment, int vanillaMax) {
        ResourceLocation id = BuiltInRegistries.f_256876_.m_7981_(enchantment);
        // With no id there is nothing to match against, so the fallback is returned unchanged.
        if (id == null) return vanillaMax;

        String path = id.m_135815_();
        // Matching is on the path string alone, and several case labels share one return: smite,
        // power and impaling all give 10, while a value of 1 pins an enchantment to a single
        // level.
        switch (path) {
            // DAÑO (PICO 10)
            case "sharpness":
            case "smite":
            case "bane_of_arthropods":
            case "power":
            case "impaling":
                return 10;

            // UTILIDAD DE ESPADA (PICO 6)
            case "sweeping_edge":
                return 6;

            // HERRAMIENTAS (PICO 10)
            case "efficiency":
                return 10;
            case "silk_touch":
                return 1;

            // DURABILIDAD (PICO 12)
            case "unbreaking":
                return 12;

            // MEJORAS GENERALES (PICO 4)
            case "fire_aspect":
            case "flame":
                return 4;

            // PROTECCIÓN (PICO 10)
            case "protection":
            case "fire_protection":
            case "blast_protection":
            case "projectile_protection":
                return 10;

            // CAÍDA Y RESPIRACIÓN (PICO 7)
            case "feather_falling":
                return 7;
            case "respiration":
                return 6;

            // ESPINAS (6)
            case "thorns":
                return 6;

            // INFINIDAD Y MENDING (1)
            case "mending":
                return 1;
            case "infinity":
                return 1;

            // CARRIL AGUA Y VELOCIDAD
            case "aqua_affinity":
                return 1;
            case "depth_strider":
                return 8;

            // FORTUNA / LOOTING (7)
            case "fortune":
            case "looting":
                return 7;

            // LUCK OF THE SEA (7)
            case "luck_of_the_sea":
            case "lure":
                return 7;

            // KNOCKBACK / PUNCH (5)
            case "knockback":
            case "punch":
                return 5;

            // CANAL / TRIDENTE (PICO 6)
            case "channeling":
                return 1;

            case "loyalty":
                return 6;
            case "riptide":
                return 6;

                // BALLESTA
            case "quick_charge":
                return 5;
            case "multishot":
                return 1;
            case "piercing":
                return 6;

                // PIEZAS VANILLA ESPECÍFICAS (Súper Útiles)
            case "frost_walker":
                return 5;
            case "soul_speed":
                return 6;
            case "swift_sneak":
                return 6;

            // Any unlisted path returns the caller's fallback, which is 0 from addCreative or the
            // original return value from the mixins, which then leave it as it is.
            default:
                return vanillaMax;
        }
    }
}
