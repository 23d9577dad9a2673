// Stand-in for Bukkit's API: an armor stand, which prints where it goes and how it looks.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class ArmorStand {

	private boolean visible = true, gravity = true;
	private ItemStack helmet;

	public ArmorStand(Location location) {
		Bukkit.getServer().print("Armor stand spawned at " + location);
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setGravity(boolean gravity) {
		this.gravity = gravity;
	}

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
	}

	public void teleport(Location location) {
		Bukkit.getServer().print("Armor stand (" + (visible ? "visible" : "invisible") + (gravity ? ", gravity" : ", no gravity")
				+ ", wearing " + (helmet == null ? "nothing" : helmet.getType()) + ") at " + location);
	}

	public void remove() {
		Bukkit.getServer().print("Armor stand removed");
	}
}
