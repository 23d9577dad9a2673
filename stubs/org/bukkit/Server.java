// Stand-in for Bukkit's API: the server, which is standin.StandInServer here.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {

	ConsoleCommandSender getConsoleSender();

	World getWorld(String name);

	BukkitScheduler getScheduler();

	PluginManager getPluginManager();

	PluginCommand getPluginCommand(String name);
}
