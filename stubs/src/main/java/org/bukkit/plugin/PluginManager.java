/* Stand-in of the Minecraft server (Bukkit 1.8.8): enables plug-ins and hands each event to every handler
   whose parameter type the event is an instance of. */
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final List<Plugin> plugins = new ArrayList<>();
    private final List<Object[]> handlers = new ArrayList<>();

    public void enablePlugin(Plugin plugin) {
        plugins.add(plugin);
        plugin.onEnable();
    }

    public void disablePlugins() {
        for (Plugin plugin : plugins) {
            plugin.onDisable();
        }
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                method.setAccessible(true);
                handlers.add(new Object[] {listener, method});
            }
        }
    }

    /** A handler that throws is reported on the console; the others still get the event. */
    public void callEvent(Event event) {
        for (Object[] handler : handlers) {
            Method method = (Method) handler[1];
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(handler[0], event);
                } catch (InvocationTargetException | IllegalAccessException e) {
                    Bukkit.getConsoleSender().sendMessage("Could not pass " + event.getClass().getSimpleName() + " to "
                            + method.getName() + ": " + (e.getCause() == null ? e : e.getCause()));
                }
            }
        }
    }
}
