package com.brimeria.fulldraw.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * "满弦" — single-level treasure enchantment for bows.
 *
 * <p>Enchantment effect is implemented in
 * {@link com.brimeria.fulldraw.event.FullDrawHandler}: a drawn bow is released
 * automatically as soon as it reaches full charge.</p>
 */
public class FullDrawEnchantment extends Enchantment {
    /**
     * Rarity, category and slots come from the registration; the overrides below return constants
     * that ignore the level argument.
     */
    public FullDrawEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        super(rarity, category, slots);
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public int m_6183_(int level) {
        return 20;
    }

    @Override
    public int m_6175_(int level) {
        return 50;
    }

    @Override
    public boolean m_6591_() {
        return true;
    }

    @Override
    public boolean m_6594_() {
        return false;
    }
}
