// Stand-in for Bukkit's API: a world.
package org.bukkit;

import org.bukkit.entity.Entity;

public interface World {

	String getName();

	<T extends Entity> T spawn(Location location, Class<T> type);
}
