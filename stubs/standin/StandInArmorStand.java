// Stand-in for a Minecraft server's armor stand: it prints where it goes and how it looks.
package standin;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.inventory.ItemStack;

public class StandInArmorStand implements ArmorStand {

	private final StandInServer server;
	private boolean visible = true, gravity = true;
	private ItemStack helmet;

	public StandInArmorStand(StandInServer server, Location location) {
		this.server = server;
		server.print("Armor stand spawned at " + location);
	}

	@Override
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	@Override
	public void setGravity(boolean gravity) {
		this.gravity = gravity;
	}

	@Override
	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
	}

	@Override
	public boolean teleport(Location location) {
		server.print("Armor stand (" + (visible ? "visible" : "invisible") + (gravity ? ", gravity" : ", no gravity")
				+ ", wearing " + (helmet == null ? "nothing" : helmet.getType()) + ") at " + location);
		// This only prints and always answers true, even after remove, whereas Bukkit's teleport
		// of a removed entity returns false.
		return true;
	}

	@Override
	public void remove() {
		server.print("Armor stand removed");
	}
}
