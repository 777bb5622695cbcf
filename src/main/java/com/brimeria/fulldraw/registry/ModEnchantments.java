/*
 * Creates the mod's enchantment register and its single full_draw entry, then attaches the
 * register to the mod event bus when register is called from the mod constructor.
 */
package com.brimeria.fulldraw.registry;

import com.brimeria.fulldraw.FullDrawMod;
import com.brimeria.fulldraw.enchantment.FullDrawEnchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** Single enchantment registration: {@code full_draw}. The ID doubles as the mod ID. */
public final class ModEnchantments {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(
            ForgeRegistries.ENCHANTMENTS,
            FullDrawMod.MOD_ID
    );

    /**
     * The supplier runs only when the registry event fires, so FULL_DRAW.get() works only after
     * registration; the enchantment is very rare, bow-only, and counts in either hand.
     */
    public static final RegistryObject<Enchantment> FULL_DRAW = ENCHANTMENTS.register(
            "full_draw",
            () -> new FullDrawEnchantment(
                    Enchantment.Rarity.VERY_RARE,
                    EnchantmentCategory.BOW,
                    new EquipmentSlot[] {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND}
            )
    );

    private ModEnchantments() {
    }

    /**
     * Call this once with the mod event bus, as FullDrawMod does; without it full_draw is never
     * registered.
     */
    public static void register(IEventBus modBus) {
        ENCHANTMENTS.register(modBus);
    }
}
