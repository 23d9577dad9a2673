// Stand-in for a Minecraft server, not the real one: it loads the plug-in that plugin.yml names,
// then takes console lines (see README.md): one player, Steve, in one world, and a ticking scheduler.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {

	private final PrintStream out;
	private final File dataFolder;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final StandInScheduler scheduler = new StandInScheduler();
	private final StandInPluginManager pluginManager = new StandInPluginManager();

	private final ConsoleCommandSender console = new ConsoleCommandSender() {
		@Override
		public void sendMessage(String message) {
			print(message);
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}
	};

	private final World world = new World() {
		@Override
		public String getName() {
			return "world";
		}

		@Override
		public <T extends Entity> T spawn(Location location, Class<T> type) {
			// Every spawn makes an armor stand whatever type is asked for, and any other type
			// throws ClassCastException, unlike Bukkit.
			return type.cast(new StandInArmorStand(StandInServer.this, location));
		}
	};

	private final StandInPlayer player = new StandInPlayer(this, "Steve", world);

	private StandInServer(File dataFolder, PrintStream out) {
		this.dataFolder = dataFolder;
		this.out = out;
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = start(new File("plugins"), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.dispatch(line);
		}
	}

	public static StandInServer start(File pluginsFolder, PrintStream out) throws Exception {
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		StandInServer server = new StandInServer(new File(pluginsFolder, (String) description.get("name")), out);
		pluginsFolder.mkdirs();
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			server.commands.put((String) name, new PluginCommand());
		}
		Bukkit.setServer(server);
		server.print("Enabling " + description.get("name") + " v" + description.get("version"));
		((JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
		return server;
	}

	public void dispatch(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
			case "move" -> {
				float[] n = new float[5];
				for (int i = 0; i < 5; i++) {
					n[i] = Float.parseFloat(words[i + 1]);
				}
				StandInPlayer mover = words.length > 6 ? new StandInPlayer(this, words[6], world) : player;
				mover.teleport(new Location(world, n[0], n[1], n[2], n[3], n[4]));
				pluginManager.callEvent(new PlayerMoveEvent(mover));
			}
			case "hold" -> player.setItemInHand(new ItemStack(Material.valueOf(words[1]), 1));
			case "op", "deop" -> player.setOp(words[0].equals("op"));
			case "tick" -> {
				for (int i = Integer.parseInt(words[1]); i > 0; i--) {
					scheduler.tick();
				}
			}
			default -> {
				CommandSender sender = words[0].startsWith("/") ? player : console;
				String label = words[0].substring(sender == player ? 1 : 0);
				PluginCommand command = commands.get(label);
				if (command == null) {
					sender.sendMessage("Unknown command \"" + label + "\"");
				} else {
					// A false answer from the executor is dropped, whereas Bukkit's PluginCommand
					// then sends the usage text from plugin.yml.
					command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
				}
			}
			}
		} catch (RuntimeException e) {
			// Runtime errors from any line, not only from commands, are printed here to the
			// console; Bukkit instead tells the sender that an internal error occurred.
			print("An internal error occurred on \"" + line + "\": " + e);
		}
	}

	// Prints to the console, where a real server would show the colour codes as colours.
	public void print(String text) {
		out.println(text.replaceAll("\u00a7.", ""));
	}

	// The loaded plug-in's folder, plugins/<its name>.
	public File getDataFolder() {
		return dataFolder;
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	@Override
	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	@Override
	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
