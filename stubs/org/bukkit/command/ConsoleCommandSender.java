// Stand-in for Bukkit's API: the server's console.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
