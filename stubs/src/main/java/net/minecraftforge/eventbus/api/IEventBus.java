// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Object>>> listeners = new ArrayList<>();
    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        listeners.add(Map.entry(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), (Consumer<Object>) listener));
    }
    public void register(Class<?> type) {
        for (Method m : type.getMethods()) if (m.isAnnotationPresent(SubscribeEvent.class))
            listeners.add(Map.entry(m.getParameterTypes()[0], event -> {
                try { m.invoke(null, event); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            }));
    }
    /**
     * Listeners run in the order added, with no priorities or cancelling as on Forge's bus.
     */
    public <T> T post(T event) {
        for (var listener : List.copyOf(listeners)) if (listener.getKey().isInstance(event)) listener.getValue().accept(event);
        return event;
    }
}
