// Stand-in for Bukkit's API: what a world can spawn.
package org.bukkit.entity;

public interface Entity {
}
