/*
 * Replays a stored recording. It spawns an invisible armor stand without gravity, wearing the
 * recorded block, at the first recorded position, then teleports it along the Coords list on a
 * repeating sync task. Coords is flat, with five floats per sample (x, y, z, yaw, pitch), so the
 * sample count is size/5. AnimCount counts down the samples left, and AnimR holds the task id the
 * runnable uses to cancel itself. A null player means the console asked, and replies then go to
 * the console sender.
 */
package ixbelia.armorStandAnim.event;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import ixbelia.armorStandAnim.AStandAnim;
import ixbelia.armorStandAnim.util.ColorUtil;
import ixbelia.armorStandAnim.util.configData;
import ixbelia.armorStandAnim.util.configLang;

public class playRecordEVNT {

	private AStandAnim plugin = AStandAnim.getInstance();
	private configData data = new configData();
	private configLang lang = new configLang();
	
	/**
	 * The command creates a new instance for each play, so these two fields belong to a single
	 * playback.
	 */
	private int AnimR;
	private int AnimCount;
	
	public void playAnim(Player p, String Anim) {
		
		boolean console = false;
		if(p == null) {
			console = true;
		}
		
		lang.setupLang();
		
		// The name is validated before it reaches setupData, the same way the command validates it
		// before recording.
		if(!isFileName(Anim)) {
			if(!console) {
				p.sendMessage(ColorUtil.colorize(lang.getLang().getString("armorstandanim.NotExist")));
			} else {
				Bukkit.getConsoleSender().sendMessage(ColorUtil.colorize(lang.getLang().getString("armorstandanim.NotExist")));
			}
			return;
		}
		
		data.setupData(Anim);
		
		// A missing Name key or an empty Coords list means there is no usable recording. On this
		// branch the data is also passed to deleteData.
		if(!data.getData().contains("Name") || data.getData().getFloatList("Coords").isEmpty()) {
			if(!console) {
				p.sendMessage(ColorUtil.colorize(lang.getLang().getString("armorstandanim.NotExist")));
			} else {
				Bukkit.getConsoleSender().sendMessage(ColorUtil.colorize(lang.getLang().getString("armorstandanim.NotExist")));
			}
			data.deleteData();
			return;
		}
		
		boolean looped = data.getData().getBoolean("Loop");
		boolean delFinish = data.getData().getBoolean("DelFinish");
		int speed = data.getData().getInt("Speed");
		Material blockID = Material.getMaterial(data.getData().getString("BlockID"));
		List<Float> recordData = data.getData().getFloatList("Coords");
		
		//location
		World w = Bukkit.getWorld(data.getData().getString("World"));
		// The first sample gives the spawn location, so Coords must hold at least one full
		// five-value sample here.
		float x = recordData.get(0);
		float y = recordData.get(1);
		float z = recordData.get(2);
		float yaw = recordData.get(3);
		float pitch = recordData.get(4);
		Location loc = new Location(w, x, y, z, yaw, pitch);
		ArmorStand aStand = loc.getWorld().spawn(loc, ArmorStand.class);
		aStand.setVisible(false);
		aStand.setGravity(false);
		
		ItemStack block = new ItemStack(blockID, 1);
		aStand.setHelmet(block);
		
		// For example, 15 floats give 3 samples. Integer division drops any trailing partial
		// sample.
		AnimCount = (recordData.size()/5);
		
		if(!console) {
			p.sendMessage(ColorUtil.colorize(lang.getLang().getString("armorstandanim.played")));
		} else {
			Bukkit.getConsoleSender().sendMessage(ColorUtil.colorize(lang.getLang().getString("armorstandanim.played")));
		}
		
		// The delay is 0 and the period is speed, so the first step runs at once and then repeats
		// every speed ticks; with speed 2, the stand moves one sample every 2 ticks.
		AnimR = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
			
			float x, y, z, yaw, pitch;
			
			int iX = 0;
			int iY = 1;
			int iZ = 2;
			int iYaw = 3;
			int iPitch = 4;
			
			Location cloc;
			
			@Override
			public void run() {

				// The counter drops before the read, so the end branch runs in the same tick as
				// the last sample. With 3 samples, runs one to three read samples 0, 1 and 2 while
				// AnimCount goes 2, 1, 0, and the third run ends the pass.
				AnimCount = AnimCount-1;
				
				//Read the next recorded position
				
				x = data.getData().getFloatList("Coords").get(iX);
				y = data.getData().getFloatList("Coords").get(iY);
				z = data.getData().getFloatList("Coords").get(iZ);
				yaw = data.getData().getFloatList("Coords").get(iYaw);
				pitch = data.getData().getFloatList("Coords").get(iPitch);
				
				// All five indices move one sample stride forward together, staying aligned with
				// the x, y, z, yaw, pitch layout.
				iX = iX + 5;
				iY = iY + 5;
				iZ = iZ + 5;
				iYaw = iYaw + 5;
				iPitch = iPitch + 5;
				
				cloc = new Location(w, x, y, z, yaw, pitch);
				
				aStand.teleport(cloc);
				
				// At the end of a pass the stand is removed if DelFinish is set. The task is
				// cancelled unless looped; if looped, the counter and indices reset so the next
				// run starts again at sample 0.
				if(AnimCount < 1) {
					
					if(delFinish == true) {
						
						aStand.remove();
						
					}
					
					if(looped == false) {
						
						Bukkit.getScheduler().cancelTask(AnimR);
						
					} else {
						
						AnimCount = (recordData.size()/5);
						iX = 0;
						iY = 1;
						iZ = 2;
						iYaw = 3;
						iPitch = 4;
						
					}
					
				}
				
			}
		}, 0L, speed);
		
	}
	
	/**
	 * Same single-segment name check as the command's.
	 */
	private static boolean isFileName(String name) {
		return name != null && !name.isEmpty() && !name.equals(".") && !name.equals("..")
				&& name.indexOf('/') < 0 && name.indexOf('\\') < 0
				&& name.equals(new File(name).getName());
	}
	
}
