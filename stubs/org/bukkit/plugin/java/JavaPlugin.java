// Stand-in for Bukkit's API: the base of a plug-in's main class, made by the server that loads it.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

import standin.StandInServer;

public abstract class JavaPlugin implements Plugin {

	private final Server server = Bukkit.getServer();

	public void onEnable() {
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return ((StandInServer) server).getDataFolder();
	}

	public PluginCommand getCommand(String name) {
		return server.getPluginCommand(name);
	}
}
