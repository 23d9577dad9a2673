// Stand-in for Bukkit's API: a command, handed to its executor.
package org.bukkit.command;

public abstract class Command {
}
