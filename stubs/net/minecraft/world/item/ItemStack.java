// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    /**
     * Levels sit in a plain map, unlike Minecraft's NBT tag.
     */
    public final Map<Enchantment, Integer> enchantments = new HashMap<>();
    public int count;
    private final Item item;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /** getItem() */
    public Item m_41720_() {
        return item;
    }

    /** isEmpty() */
    public boolean m_41619_() {
        return item == null || count <= 0;
    }
}
