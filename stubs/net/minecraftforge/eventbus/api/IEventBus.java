// Stand-in of Forge.
package net.minecraftforge.eventbus.api;
import java.lang.reflect.Method;
import java.util.*;
public interface IEventBus {
    void register(Object target);
    boolean post(Event event);
    static IEventBus create() {
        List<Object> targets = new ArrayList<>();
        return new IEventBus() {
            public void register(Object target) { targets.add(target); }
            public boolean post(Event event) {
                // Later handlers still run after a cancel; Forge skips them unless they receive
                // canceled events.
                for (Object target : targets) for (Method m : target.getClass().getMethods()) if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes()[0].isInstance(event)) {
                    try { m.invoke(target, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e.getCause()); }
                }
                return event.isCanceled();
            }
        };
    }
}
