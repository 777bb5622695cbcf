// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public class Item {
    public void releaseUsing(ItemStack stack, Player player, int ticksDrawn) {
    }
}
