// Stand-in for Bukkit's API: who sends a command; as it is, the console, which may do anything.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class CommandSender {

	private final String prefix;

	public CommandSender(String prefix) {
		this.prefix = prefix;
	}

	public void sendMessage(String message) {
		Bukkit.getServer().print(prefix + message);
	}

	public boolean hasPermission(String permission) {
		return true;
	}
}
