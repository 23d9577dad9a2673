// Stand-in for Bukkit's API: a world, where only armor stands are spawned.
package org.bukkit;

import org.bukkit.entity.ArmorStand;

public class World {

	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public <T> T spawn(Location location, Class<T> type) {
		return type.cast(new ArmorStand(location));
	}
}
