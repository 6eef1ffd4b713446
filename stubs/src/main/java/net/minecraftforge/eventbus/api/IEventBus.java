// Stand-in for Forge's event bus: listeners by event type, called in the order they were added.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new ArrayList<>();

    /** As Forge does, the event type of a lambda or method reference is resolved with typetools. */
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add(Map.entry(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), (Consumer<Event>) listener));
    }

    /** Subscribes each static @SubscribeEvent method of the class to the type of its one parameter. */
    public void register(Class<?> type) {
        for (Method method : type.getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
                listeners.add(Map.entry(method.getParameterTypes()[0], event -> {
                    try { method.invoke(null, event); }
                    catch (InvocationTargetException e) { throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause()); }
                    catch (IllegalAccessException e) { throw new IllegalStateException(e); }
                }));
    }

    public <T extends Event> T post(T event) {
        for (Map.Entry<Class<?>, Consumer<Event>> listener : List.copyOf(listeners))
            if (listener.getKey().isInstance(event)) listener.getValue().accept(event);
        return event;
    }
}
