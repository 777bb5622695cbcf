package com.brimeria.fulldraw.config;

import com.brimeria.fulldraw.event.FullDrawHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Common config spec for FULL DRAW.
 *
 * <p>Two settings: a global default for the full-charge tick count, and a per-item
 * override list for bows whose draw curve isn't covered by the reflection
 * auto-detection in {@link com.brimeria.fulldraw.event.FullDrawHandler}.</p>
 */
public final class FullDrawConfig {
    public static final ForgeConfigSpec SPEC;

    private static final ForgeConfigSpec.IntValue DEFAULT_FULL_CHARGE_TICKS;
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> OVERRIDES;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // Both keys live under the "full_draw" section; the pop below must come before build().
        builder.comment("满弦：满蓄力判定").push("full_draw");

        DEFAULT_FULL_CHARGE_TICKS = builder
                .comment("默认的满蓄力 tick 数，原版弓为 20。",
                        "部分弓模组会改写蓄力曲线，本模组会先尝试自动识别；识别不出来时才用这个值。")
                .defineInRange("default_full_charge_ticks", FullDrawHandler.VANILLA_FULL_CHARGE_TICKS, 1, 200);

        OVERRIDES = builder
                .comment("按物品覆盖满蓄力 tick 数，格式 \"命名空间:物品=ticks\"。",
                        "例如 \"morebows:iron_bow=13\"。",
                        "给自动识别不到的弓使用。")
                .defineList("overrides", new ArrayList<>(),
                        entry -> entry instanceof String);

        builder.pop();
        SPEC = builder.build();
    }

    private FullDrawConfig() {
    }

    public static int defaultFullChargeTicks() {
        return DEFAULT_FULL_CHARGE_TICKS.get();
    }

    public static List<? extends String> overrides() {
        return OVERRIDES.get();
    }
}
