/*
 * Runs the recording lifecycle. record opens a session in the plugin's shared recordMovementTEMP
 * field. The move listener appends the recording player's position while that session is active.
 * save stops the session and writes it to the data file under the keys playRecordEVNT reads. There
 * is one shared field, so each record call replaces any earlier session. delete removes a stored
 * recording by name.
 */
package ixbelia.armorStandAnim.event;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import ixbelia.armorStandAnim.AStandAnim;
import ixbelia.armorStandAnim.util.ColorUtil;
import ixbelia.armorStandAnim.util.configData;
import ixbelia.armorStandAnim.util.configLang;

public class recordMovementEVNT implements Listener {
	
	private configLang lang = new configLang();
	private AStandAnim plugin = AStandAnim.getInstance();
	private configData data = new configData();
	
	public void record(Player p, String Name, boolean loop, int speed, boolean delFinish, String blockID) {
		
		// The record flag starts true with a fresh empty list. The world name is captured now and
		// stored for playback.
		recordMovementManager temp = new recordMovementManager(Name, p.getWorld().getName(), loop, speed, delFinish, blockID, true, new ArrayList<Float>());
		temp.setPlayer(p);
		plugin.recordMovementTEMP = temp;

		lang.setupLang();
		
        String msg = lang.getLang().getString("armorstandanim.recordStart");
        // The %name% placeholder in the language string is filled with the recording name.
        msg = msg.replaceAll("%name%", Name);
        p.sendMessage(ColorUtil.colorize(msg));
		
	}
	
	@EventHandler
	public void playerMoveEvent(PlayerMoveEvent e) {
		
		Player p = e.getPlayer();
		
		// Moves are ignored when there is no session, when the session has stopped, or when the
		// mover is not the recording player.
		if(plugin.recordMovementTEMP == null || !plugin.recordMovementTEMP.isRecord() || !p.equals(plugin.recordMovementTEMP.getPlayer())) return;
		List<Float> tempData = plugin.recordMovementTEMP.getRecordData();
		
		// Each move event appends one five-float sample in the order playback reads it.
		// Coordinates are narrowed from double to float.
		float x = (float) p.getLocation().getX();
		float y = (float) p.getLocation().getY();
		float z = (float) p.getLocation().getZ();
		float yaw = p.getLocation().getYaw();
		float pitch = p.getLocation().getPitch();
		
		tempData.add(x);
		tempData.add(y);
		tempData.add(z);
		tempData.add(yaw);
		tempData.add(pitch);
		
		// tempData is the session's own list, so this stores the same list back again.
		plugin.recordMovementTEMP.setRecordData(tempData);
		
	}
	
/**
 * The command only calls this while a session exists and is recording. The flag is cleared first
 * so move events stop appending before the list is written.
 */
public void save(Player p) {
		
		lang.setupLang();
		
		recordMovementManager temp = plugin.recordMovementTEMP;
		temp.setRecord(false);
		data.setupData(temp.getName());
		
		data.getData().set("Name", temp.getName());
		data.getData().set("World", temp.getWorld());
		data.getData().set("Loop", temp.isLooped());
		data.getData().set("Speed", temp.getSpeed());
		data.getData().set("DelFinish", temp.isDelFinish());
		data.getData().set("BlockID", temp.getBlockID());
		
		// The whole flat sample list is stored under Coords, which playAnim reads five values at a
		// time.
		data.getData().set("Coords", temp.getRecordData());
		
		data.saveData();

        String msg = lang.getLang().getString("armorstandanim.recordStop");
        msg = msg.replaceAll("%name%", temp.getName());
        p.sendMessage(ColorUtil.colorize(msg));
        
	}
	
	/**
	 * An invalid name or a missing Name key is reported as not existing. deleteData is called on
	 * the missing-key path and on the success path.
	 */
	public void delete(Player p, String name) {
		
		lang.setupLang();
		
		if(!isFileName(name)) {
			
			p.sendMessage(ColorUtil.colorize(lang.getLang().getString("armorstandanim.NotExist")));
			return;
			
		}
		
		data.setupData(name);
		
		if(!data.getData().contains("Name")) {
			
			p.sendMessage(ColorUtil.colorize(lang.getLang().getString("armorstandanim.NotExist")));
			data.deleteData();
			return;
			
		}
		
		data.deleteData();
		p.sendMessage(ColorUtil.colorize(lang.getLang().getString("armorstandanim.deleted")));
		
	}
	
	/**
	 * Same single-segment name check as in the command and playback classes.
	 */
	private static boolean isFileName(String name) {
		return name != null && !name.isEmpty() && !name.equals(".") && !name.equals("..")
				&& name.indexOf('/') < 0 && name.indexOf('\\') < 0
				&& name.equals(new File(name).getName());
	}

}
