// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player {
    public final List<ItemStack> inventory = new ArrayList<>();
    /** Ticks drawn of each arrow fired. */
    public final List<Integer> shots = new ArrayList<>();
    private final Level level;
    private final Abilities abilities = new Abilities();
    private ItemStack useItem = ItemStack.EMPTY;
    private int useTicks;

    public Player(Level level) {
        this.level = level;
    }

    /** The host draws the bow: the tick it is released on, or -1 after maxTicks. */
    public int drawUntilReleased(ItemStack bow, int maxTicks) {
        useItem = bow;
        int tick = 0;
        while (m_6117_() && tick++ < maxTicks) {
            tick();
        }
        return m_6117_() ? -1 : tick;
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        if (m_6117_()) {
            useTicks++;
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /** level() */
    public Level m_9236_() {
        return level;
    }

    /** isUsingItem() */
    public boolean m_6117_() {
        return !useItem.m_41619_();
    }

    /** getUseItem() */
    public ItemStack m_21211_() {
        return useItem;
    }

    /** getTicksUsingItem() */
    public int m_21252_() {
        return useTicks;
    }

    /** releaseUsingItem() */
    public void m_21253_() {
        if (m_6117_()) {
            // Minecraft passes the level and the remaining use ticks; this passes the player and
            // the ticks drawn.
            useItem.m_41720_().releaseUsing(useItem, this, useTicks);
        }
        useItem = ItemStack.EMPTY;
        useTicks = 0;
    }

    /** getAbilities() */
    public Abilities m_150110_() {
        return abilities;
    }

    /** getProjectile(bow) */
    public ItemStack m_6298_(ItemStack bow) {
        // Ignores the bow and both hands; Minecraft's matches the bow's projectiles and checks
        // held ones first.
        return inventory.stream().filter(stack -> stack.m_41720_() == Items.ARROW && !stack.m_41619_()).findFirst()
                .orElse(abilities.f_35937_ ? new ItemStack(Items.ARROW, 1) : ItemStack.EMPTY);
    }

    public static class Abilities {
        /** instabuild: creative mode. */
        public boolean f_35937_;
    }
}
