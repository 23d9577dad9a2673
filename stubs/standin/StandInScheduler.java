// Stand-in for a Minecraft server's scheduler: runs repeating tasks as the server ticks.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;

public class StandInScheduler implements BukkitScheduler {

	private static class Task {
		final Runnable runnable;
		final long period;
		long next;

		Task(Runnable runnable, long next, long period) {
			this.runnable = runnable;
			this.next = next;
			this.period = period;
		}
	}

	private final Map<Integer, Task> tasks = new LinkedHashMap<>();
	private int lastId;
	private long currentTick;

	@Override
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.put(++lastId, new Task(task, currentTick + delay, period));
		return lastId;
	}

	@Override
	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}

	public void tick() {
		for (Task task : new ArrayList<>(tasks.values())) {
			if (task.next <= currentTick) {
				task.next += task.period;
				// A task cancelled earlier in this same tick still runs here, because the loop
				// walks a copy; Bukkit skips it.
				task.runnable.run();
			}
		}
		currentTick++;
	}
}
