// Stand-in for Bukkit's API: hands events to the listeners that plug-ins register.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {

	void registerEvents(Listener listener, Plugin plugin);
}
