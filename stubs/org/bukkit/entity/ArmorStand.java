// Stand-in for Bukkit's API: an armor stand.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public interface ArmorStand extends Entity {

	void setVisible(boolean visible);

	void setGravity(boolean gravity);

	void setHelmet(ItemStack helmet);

	boolean teleport(Location location);

	void remove();
}
