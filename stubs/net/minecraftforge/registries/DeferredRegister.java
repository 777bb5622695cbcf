// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(ForgeRegistry<T> registry, String modId, Map<String, Supplier<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String modId) {
        return new DeferredRegister<>(registry, modId, new LinkedHashMap<>());
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        // A duplicate name replaces the earlier supplier here; Forge's throws.
        entries.put(name, supplier);
        return new RegistryObject<>(new ResourceLocation(modId, name), registry);
    }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class,
                event -> entries.forEach((name, supplier) -> registry.register(modId + ":" + name, supplier.get())));
    }
}
