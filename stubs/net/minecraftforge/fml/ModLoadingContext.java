// Stand-in for Forge's ModLoadingContext, with its mod loader.
package net.minecraftforge.fml;

import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.RegisterEvent;

public record ModLoadingContext(String modId, IEventBus modBus) {
    private static ModLoadingContext current;

    public static ModLoadingContext get() {
        return current;
    }

    /** Loads the classes that Forge's scan would find; each mod's bus then fires registration. */
    public static void load(Class<?>... classes) throws ReflectiveOperationException {
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) {
                current = new ModLoadingContext(type.getAnnotation(Mod.class).value(), new IEventBus());
                type.getConstructor().newInstance();
                // Forge posts one per registry; this single event covers every registry.
                current.modBus.post(new RegisterEvent());
            }
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                MinecraftForge.EVENT_BUS.register(type);
            }
        }
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        // Loads at once; Forge loads config files later during mod loading.
        spec.load(Path.of("config", modId + "-" + type.name().toLowerCase() + ".toml"));
    }
}
