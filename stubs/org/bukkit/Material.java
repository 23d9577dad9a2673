// Stand-in for Bukkit's API: a few of Minecraft's materials.
package org.bukkit;

import java.util.Arrays;

public enum Material {
	AIR, STONE, DIRT, GRASS_BLOCK, OAK_PLANKS, GLASS, GOLD_BLOCK, DIAMOND_BLOCK;

	public static Material getMaterial(String name) {
		return Arrays.stream(values()).filter(material -> material.name().equals(name)).findFirst().orElse(null);
	}
}
