// Stand-in for Forge
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {

    private final List<Consumer<Object>> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        listeners.add((Consumer<Object>) listener);
    }

    /**
     * Empty here; Forge subscribes the target's annotated methods.
     */
    public void register(Object target) {
    }

    public void post(Object event) {
        listeners.forEach(listener -> listener.accept(event));
    }
}
