/*
 * Checks the full draw mod by loading it once and then drawing bows as players. Each test builds a
 * server-side or client-side player with some arrows, puts a bow carrying the mod's enchantment in
 * use and ticks it until it is released or 30 ticks pass. Outcomes come from the release tick, the
 * ticks drawn recorded per shot and the arrows left. Registries and config values set up by
 * loading are static, so every test shares them.
 */
package com.brimeria.fulldraw;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.brimeria.fulldraw.config.FullDrawConfig;
import com.brimeria.fulldraw.event.FullDrawHandler;
import com.brimeria.fulldraw.registry.ModEnchantments;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod loaded once, with config/full_draw-common.toml; players are ticked. */
class FullDrawTest {
    /**
     * Not registered, so no config override can name it; its public fields are expected to give it
     * 13 ticks to full charge.
     */
    public static class FieldBow extends BowItem {
        public float powerDiv = 0.4F;
        public double drawbackDiv = 12.6;
    }

    @BeforeAll
    static void loadMod() throws ReflectiveOperationException {
        // Registered as test:bow, the id that the config's override entry names.
        ForgeRegistries.ITEMS.register("test:bow", new BowItem());
        ModLoadingContext.load(FullDrawMod.class, FullDrawHandler.class);
    }

    static Player player(boolean clientSide, int arrows) {
        Player player = new Player(new Level(clientSide));
        // Added even for 0 arrows, so a test can refill it later through inventory.get(0); an
        // empty stack counts as no ammo.
        player.inventory.add(new ItemStack(Items.ARROW, arrows));
        return player;
    }

    static ItemStack fullDrawBow(Item item) {
        ItemStack bow = new ItemStack(item, 1);
        bow.enchantments.put(ModEnchantments.FULL_DRAW.get(), 1);
        return bow;
    }

    static int fireTick(Player player, ItemStack bow) {
        // The tick the bow was released on, or -1 if it is still drawn after 30 ticks.
        return player.drawUntilReleased(bow, 30);
    }

    @Test
    void loadingRegistersTheEnchantmentAndReadsTheConfigFile() {
        assertEquals(ModEnchantments.FULL_DRAW.get(),
                ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("full_draw:full_draw")));
        assertEquals(7, FullDrawConfig.defaultFullChargeTicks());
        // Relies on the override list in the config file holding this entry at index 3.
        assertEquals("test:bow=9", FullDrawConfig.overrides().get(3));
    }

    @Test
    void bowFiresOnceOnTheTickItReachesFullCharge() {
        Player player = player(false, 3);
        assertEquals(7, fireTick(player, fullDrawBow(Items.BOW)));
        // The bow is already released, so this tick must not fire again.
        player.tick();
        assertEquals(List.of(7), player.shots);
        assertEquals(2, player.inventory.get(0).count);
    }

    @Test
    void bowWaitsForAmmoUnlessCreativeOrInfinity() {
        Player player = player(false, 0);
        assertEquals(-1, fireTick(player, fullDrawBow(Items.BOW)));
        player.inventory.get(0).count = 1;
        // The draw kept counting: 30 capped ticks plus this one record 31 ticks drawn.
        player.tick();
        assertEquals(List.of(31), player.shots);

        Player creative = player(false, 0);
        creative.m_150110_().f_35937_ = true;
        assertEquals(7, fireTick(creative, fullDrawBow(Items.BOW)));
        ItemStack infinityBow = fullDrawBow(Items.BOW);
        infinityBow.enchantments.put(Enchantments.f_44952_, 1);
        assertEquals(7, fireTick(player(false, 0), infinityBow));
    }

    @Test
    void noReleaseOnTheClientNorWithoutTheEnchantment() {
        assertEquals(-1, fireTick(player(true, 3), fullDrawBow(Items.BOW)));
        assertEquals(-1, fireTick(player(false, 3), new ItemStack(Items.BOW, 1)));
    }

    @Test
    void fullChargeTicksComeFromTheOverrideThenAFieldThenTheDefault() {
        Item overridden = ForgeRegistries.ITEMS.getValue(new ResourceLocation("test:bow"));
        assertEquals(9, fireTick(player(false, 3), fullDrawBow(overridden)));
        assertEquals(13, fireTick(player(false, 3), fullDrawBow(new FieldBow())));
        // Neither registered nor given fields, so it falls back to the default 7.
        assertEquals(7, fireTick(player(false, 3), fullDrawBow(new BowItem() { })));
    }
}
