// Stand-in for Fabric API's Event, not the API.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class Event<T> {
    /**
     * Fabric's Event exposes no such list.
     */
    public final List<T> callbacks = new ArrayList<>();
    private final T invoker;

    public Event(Function<List<T>, T> invokerOf) {
        invoker = invokerOf.apply(callbacks);
    }

    public void register(T callback) { callbacks.add(callback); }

    public T invoker() { return invoker; }
}
