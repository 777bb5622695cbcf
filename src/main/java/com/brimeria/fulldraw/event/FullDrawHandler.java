package com.brimeria.fulldraw.event;

import com.brimeria.fulldraw.FullDrawMod;
import com.brimeria.fulldraw.config.FullDrawConfig;
import com.brimeria.fulldraw.registry.ModEnchantments;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Drives the FULL DRAW enchantment.
 *
 * <h3>Semantics</h3>
 * <p>When a player on the server side is drawing a bow that has {@code full_draw} and has
 * ammo available, the bow is released automatically on the first tick the using-item
 * tick count reaches the bow's full-charge tick count.</p>
 *
 * <h3>Arrow check</h3>
 * <p>The bow is released only when the player is in creative mode, the bow has Infinity,
 * or a projectile can be found for it. Otherwise the bow stays drawn and the use-tick
 * count keeps growing; once ammo appears, the next tick releases it.</p>
 *
 * <h3>Bow charge time</h3>
 * <p>The threshold is taken from a config override for the item if one exists. Subclasses
 * of {@code BowItem} are then checked via reflection for a public numeric field with one
 * of a few known names; if none is found, the configured default is used.</p>
 */
@Mod.EventBusSubscriber(modid = FullDrawMod.MOD_ID)
public final class FullDrawHandler {
    /** Vanilla bow's full-charge tick count. */
    public static final int VANILLA_FULL_CHARGE_TICKS = 20;

    /** Known field names mods use to expose per-bow draw tuning, tried in order. */
    private static final String[] CHARGE_FIELD_NAMES = {
            "powerDiv", "drawbackDiv", "fullDrawTicks", "chargeTicks", "drawTicks"
    };

    /** Resolved full-charge tick count per item, cached so reflection runs once per item. */
    private static final Map<Item, Integer> CHARGE_TICKS_CACHE = new HashMap<>();

    private FullDrawHandler() {
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase is handled, so the check runs once per tick rather than twice.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        Player player = event.player;
        if (player.m_9236_().m_5776_()) {
            return;
        }
        if (!player.m_6117_()) {
            return;
        }

        ItemStack useItem = player.m_21211_();
        if (!(useItem.m_41720_() instanceof BowItem)) {
            return;
        }
        if (EnchantmentHelper.m_44843_(ModEnchantments.FULL_DRAW.get(), useItem) <= 0) {
            return;
        }
        // Compared with <, so any count at or past the threshold passes; a draw held while waiting
        // for ammo fires on the first later tick that has ammo. The charge check runs before the
        // ammo search, so that search is skipped for most ticks.
        if (player.m_21252_() < fullChargeTicks(useItem)) {
            return;
        }
        if (!hasUsableAmmo(player, useItem)) {
            return;
        }

        // releaseUsingItem() grabs the ammo itself (via getProjectile), fires the arrow,
        // and resets the use-tick count — so this naturally fires only once per draw.
        player.m_21253_();
    }

    /** Per-item full-charge tick count: config override > reflected field > configured default. */
    private static int fullChargeTicks(ItemStack bow) {
        Item item = bow.m_41720_();
        // Results are stored on first lookup, keyed by Item, and reused afterwards; config
        // overrides and fields are read once per item.
        Integer cached = CHARGE_TICKS_CACHE.get(item);
        if (cached != null) {
            return cached;
        }
        int resolved = resolveFullChargeTicks(item);
        CHARGE_TICKS_CACHE.put(item, resolved);
        return resolved;
    }

    private static int resolveFullChargeTicks(Item item) {
        Integer override = configOverride(item);
        if (override != null) {
            return override;
        }
        // fast path: a plain vanilla bow has no tuning fields to read
        if (item.getClass() == BowItem.class) {
            return FullDrawConfig.defaultFullChargeTicks();
        }
        for (String fieldName : CHARGE_FIELD_NAMES) {
            Integer detected = readChargeField(item, fieldName);
            if (detected != null) {
                FullDrawMod.LOGGER.debug("[full_draw] full charge ticks for {} detected as {}",
                        ForgeRegistries.ITEMS.getKey(item), detected);
                return detected;
            }
        }
        return FullDrawConfig.defaultFullChargeTicks();
    }

    private static Integer configOverride(Item item) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        if (id == null) {
            return null;
        }
        String expected = id.toString();
        for (String entry : FullDrawConfig.overrides()) {
            int separator = entry.indexOf('=');
            // -1 (no '='), 0 (empty id) and '=' as the last character are all skipped.
            if (separator <= 0 || separator == entry.length() - 1) {
                continue;
            }
            // For example, "morebows:iron_bow=13" matches id "morebows:iron_bow" and yields 13.
            if (!entry.substring(0, separator).trim().equals(expected)) {
                continue;
            }
            try {
                int ticks = Integer.parseInt(entry.substring(separator + 1).trim());
                // Out-of-range or unparsable values fall through to later entries, so the first
                // valid entry for an id wins.
                if (ticks >= 1 && ticks <= 200) {
                    return ticks;
                }
            } catch (NumberFormatException ignored) {
                // malformed entry — fall through to next
            }
        }
        return null;
    }

    private static Integer readChargeField(Item item, String fieldName) {
        try {
            // getField sees only public fields, including inherited ones.
            Field field = item.getClass().getField(fieldName);
            Class<?> type = field.getType();
            if (type != float.class && type != double.class && type != int.class) {
                return null;
            }
            // getDouble widens int and float. Rounding 12.6 gives 13, while 0.4 rounds to 0 and is
            // rejected, so the next field name is tried.
            int ticks = (int) Math.round(field.getDouble(item));
            return (ticks >= 1 && ticks <= 200) ? ticks : null;
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
            return null;
        }
    }

    /**
     * Creative players can always fire; otherwise the bow needs Infinity or a projectile
     * the player can use with it.
     */
    private static boolean hasUsableAmmo(Player player, ItemStack bow) {
        if (player.m_150110_().f_35937_) {
            return true;
        }
        if (EnchantmentHelper.m_44843_(Enchantments.f_44952_, bow) > 0) {
            return true;
        }
        return !player.m_6298_(bow).m_41619_();
    }
}
