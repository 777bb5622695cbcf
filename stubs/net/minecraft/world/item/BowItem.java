// Stand-in for Minecraft's BowItem.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public class BowItem extends Item {
    @Override
    public void releaseUsing(ItemStack bow, Player player, int ticksDrawn) {
        ItemStack arrow = player.m_6298_(bow);
        boolean infinite = player.m_150110_().f_35937_ || EnchantmentHelper.m_44843_(Enchantments.f_44952_, bow) > 0;
        if (arrow.m_41619_() && !infinite) {
            return;
        }
        // Only records the ticks drawn; Minecraft's spawns an arrow and skips very short draws.
        player.shots.add(ticksDrawn);
        if (!infinite) {
            arrow.count--;
        }
    }
}
