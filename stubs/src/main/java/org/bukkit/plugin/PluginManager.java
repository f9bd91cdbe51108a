// Stand-in for Bukkit's PluginManager: hands each event to every handler whose parameter type takes it.
package org.bukkit.plugin;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final List<Consumer<Event>> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) handlers.add(event -> {
                if (method.getParameterTypes()[0].isInstance(event)) try {
                    method.invoke(listener, event);
                } catch (InvocationTargetException | IllegalAccessException e) {
                    // Rethrown here; Bukkit logs a failing handler's exception and calls the
                    // remaining handlers.
                    throw new RuntimeException(e.getCause());
                }
            });
        }
    }

    public void callEvent(Event event) { handlers.forEach(handler -> handler.accept(event)); }
}
