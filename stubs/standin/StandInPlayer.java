// Stand-in for a Minecraft server's player: who has every permission while op.
package standin;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class StandInPlayer implements Player {

	private final StandInServer server;
	private final String name;
	private Location location;
	private ItemStack itemInHand = new ItemStack(Material.STONE, 1);
	private boolean op = true;

	public StandInPlayer(StandInServer server, String name, World world) {
		this.server = server;
		this.name = name;
		location = new Location(world, 0, 64, 0, 0, 0);
	}

	@Override
	public void sendMessage(String message) {
		server.print("[" + name + "] " + message);
	}

	@Override
	public boolean hasPermission(String permission) {
		// The permission name is ignored and op alone decides; in Bukkit, a permission that
		// defaults to true also holds for non-ops.
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	@Override
	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}

	@Override
	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack itemInHand) {
		this.itemInHand = itemInHand;
	}
}
