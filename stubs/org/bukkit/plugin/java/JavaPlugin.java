// Stand-in for Bukkit's API: the base of a plug-in's main class, made by the server that loads it.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

	private final Server server = Bukkit.getServer();

	public void onEnable() {
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return server.getDataFolder();
	}

	public PluginCommand getCommand(String name) {
		return server.getPluginCommand(name);
	}
}
