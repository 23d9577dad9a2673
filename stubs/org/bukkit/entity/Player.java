// Stand-in for Bukkit's API: a player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public interface Player extends CommandSender {

	Location getLocation();

	World getWorld();

	ItemStack getItemInHand();
}
