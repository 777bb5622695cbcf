// Stand-in for Minecraft's Enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * Infinity is a plain Enchantment here, not Minecraft's own subclass.
 */
public final class Enchantments {
    /** INFINITY_ARROWS (minecraft:infinity) */
    public static final Enchantment f_44952_ = new Enchantment(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.BOW,
            new EquipmentSlot[] {EquipmentSlot.MAINHAND});
}
