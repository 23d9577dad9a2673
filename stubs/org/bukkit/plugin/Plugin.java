// Stand-in for Bukkit's API: a plug-in.
package org.bukkit.plugin;

public interface Plugin {
}
