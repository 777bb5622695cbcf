package com.brimeria.fulldraw;

import com.brimeria.fulldraw.config.FullDrawConfig;
import com.brimeria.fulldraw.registry.ModEnchantments;
import com.mojang.logging.LogUtils;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

/**
 * FULL DRAW mod main class.
 *
 * <p>Registers the {@link ModEnchantments} DeferredRegister and the common config spec.
 * The actual enchantment effect lives in {@link com.brimeria.fulldraw.event.FullDrawHandler}.</p>
 */
@Mod(FullDrawMod.MOD_ID)
public final class FullDrawMod {
    public static final String MOD_ID = "full_draw";
    public static final Logger LOGGER = LogUtils.getLogger();

    public FullDrawMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // The DeferredRegister must be attached to the mod bus here; otherwise FULL_DRAW is never
        // filled and its get() fails.
        ModEnchantments.register(modBus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, FullDrawConfig.SPEC);
    }
}
