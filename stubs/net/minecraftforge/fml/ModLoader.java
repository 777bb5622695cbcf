// Stand-in for Forge's mod loader.
package net.minecraftforge.fml;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    /** Loads the classes that Forge's scan would find; each mod's bus then fires registration. */
    public static void load(Class<?>... classes) throws ReflectiveOperationException {
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) {
                IEventBus modBus = new IEventBus();
                ModLoadingContext.current = new ModLoadingContext(type.getAnnotation(Mod.class).value(), modBus);
                type.getConstructor().newInstance();
                modBus.post(new RegisterEvent());
            }
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                MinecraftForge.EVENT_BUS.register(type);
            }
        }
    }
}
