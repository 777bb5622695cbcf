// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public final class Items {
    public static final Item BOW = new BowItem();
    public static final Item ARROW = new Item();
}
