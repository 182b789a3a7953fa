// Stand-in of Forge.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraftforge.eventbus.api.*;
public class DeferredRegister<T> {
    private final Map<String, T> registry;
    private final String namespace;
    private final List<Runnable> entries = new ArrayList<>();
    private DeferredRegister(Map<String, T> registry, String namespace) { this.registry = registry; this.namespace = namespace; }
    public static <T> DeferredRegister<T> create(Map<String, T> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
    /**
     * Duplicate names are not rejected, unlike Forge, which throws.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>();
        entries.add(() -> registry.put(namespace + ":" + name, entry.value = supplier.get()));
        return entry;
    }
    public void register(IEventBus modBus) { modBus.register(this); }
    @SubscribeEvent public void onRegister(RegisterEvent event) { if (event.registry == registry) entries.forEach(Runnable::run); }
    public static class RegisterEvent extends Event {
        private final Map<String, ?> registry;
        public RegisterEvent(Map<String, ?> registry) { this.registry = registry; }
    }
}
