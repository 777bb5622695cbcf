// Stand-in for Minecraft's Enchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class Enchantment {
    /** The arguments serve enchanting tables: none here. */
    public Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
    }

    /** getMaxLevel() */
    public int m_6586_() {
        return 1;
    }

    /** getMinCost(level) */
    public int m_6183_(int level) {
        return 1;
    }

    /** getMaxCost(level) */
    public int m_6175_(int level) {
        return m_6183_(level);
    }

    /** isTreasureOnly() */
    public boolean m_6591_() {
        return false;
    }

    /** isTradeable() */
    public boolean m_6594_() {
        return true;
    }

    public enum Rarity { VERY_RARE }
}
