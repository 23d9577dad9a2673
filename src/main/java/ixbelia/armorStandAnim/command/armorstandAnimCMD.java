/*
 * Handles the armorstandanim command and sends each request to the right helper. The console can
 * only play a stored animation. A player needs the blockanim.perm permission and can then start or
 * stop a recording, delete one or play one. Any call that matches no form gets the help list from
 * the language config. Recording goes to recordMovementEVNT, which keeps the session in the
 * plugin's shared recordMovementTEMP field. Playback goes to playRecordEVNT, and both look up a
 * per-name data file through configData.
 */
package ixbelia.armorStandAnim.command;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ixbelia.armorStandAnim.AStandAnim;
import ixbelia.armorStandAnim.event.playRecordEVNT;
import ixbelia.armorStandAnim.event.recordMovementEVNT;
import ixbelia.armorStandAnim.util.ColorUtil;
import ixbelia.armorStandAnim.util.configData;
import ixbelia.armorStandAnim.util.configLang;

public class armorstandAnimCMD implements CommandExecutor{

	private AStandAnim plugin = AStandAnim.getInstance();
	private configLang lang = new configLang();
	private configData data = new configData();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// The console has no location and no held item, so it may only use "play <name>". Passing
		// null to playAnim sends that method's replies to the console.
		if(!(sender instanceof Player)) {
			
			if(args.length == 2) {
				if(args[0].equalsIgnoreCase("play")) {
					
					playRecordEVNT pRecord = new playRecordEVNT();
					pRecord.playAnim(null, args[1]);
					return true;
					
				}	
			}
			Bukkit.getConsoleSender().sendMessage(ColorUtil.colorize("&c/armorstandanim play <name>"));
			return true;
			
		}
		
		// The language config is set up before any message lookup below, including the permission
		// refusal.
		lang.setupLang();
		
		Player p = (Player) sender;
		
		if(!p.hasPermission("blockanim.perm")) {
			p.sendMessage(ColorUtil.colorize(lang.getLang().getString("no-perms")));
			return true;
		}
		
		if(args.length == 1) {
			
			//armorstandanim record
			if(args[0].equalsIgnoreCase("record") && plugin.recordMovementTEMP != null && plugin.recordMovementTEMP.isRecord()) {
				
				recordMovementEVNT rMovement = new recordMovementEVNT();
				rMovement.save(p);
				return true;
				
			}
			
		}

		//armorstandanim delete <name>
		if(args.length == 2) {
			if(args[0].equalsIgnoreCase("delete")) {
				
				recordMovementEVNT rMovement = new recordMovementEVNT();
				rMovement.delete(p, args[1]);
				return true;
				
			}
		}
		
		if(args.length == 2) {
			
			if(args[0].equalsIgnoreCase("play")) {
				
				playRecordEVNT pRecord = new playRecordEVNT();
				pRecord.playAnim(p, args[1]);
				return true;
				
			}	
		}

		// For "record Test true 2 false" the values are name Test, looped true, speed 2 (the
		// playback period) and deleteAfterFinish false.
		if(args.length == 5) {

			//armorstandanim record <name> <looped> <speed> <deleteAfterFinish>
			//armorstandanim record Test true 2 false
			
			if(args[0].equalsIgnoreCase("record")) {
				
				// The name becomes a data file name, so it is checked before setupData uses it.
				if(!isFileName(args[1])) {
					helpMSG(p);
					return true;
				}
				
				data.setupData(args[1]);
				// A stored Name key means the name is already taken, and saving a new recording
				// would write over that file.
				if(data.getData().contains("Name")) {
					
					p.sendMessage(ColorUtil.colorize(lang.getLang().getString("armorstandanim.AlreadyWithName")));
					return true;
					
				}
				
				//Check if Looped, Speed etc is valid
				try {
					
					// Boolean.parseBoolean never throws, because any text other than "true" gives
					// false. Only a speed that is not an integer sends the player to help; for
					// example "fast" fails, while "yes" for looped quietly becomes false.
					Boolean.parseBoolean(args[2]);
					Boolean.parseBoolean(args[4]);
					Integer.parseInt(args[3]);
					
				} catch(Exception e) { helpMSG(p); return true; }
				
				// The held item's material becomes the block the armor stand wears during
				// playback. An empty hand is refused.
				if(p.getItemInHand() != null && p.getItemInHand().getType() != Material.AIR) {
					
					recordMovementEVNT rMovement = new recordMovementEVNT();
					rMovement.record(p, args[1], Boolean.parseBoolean(args[2]), Integer.parseInt(args[3]), Boolean.parseBoolean(args[4]), p.getItemInHand().getType().name());
					return true;
					
				} else {
					
					p.sendMessage(ColorUtil.colorize(lang.getLang().getString("armorstandanim.holdValidItem")));
					return true;
					
				}				
				
			} else {
			
				helpMSG(p);
				return true;		
				
			}
			
		} else {
			
			helpMSG(p);
			return true;
			
		}

	}

	/**
	 * Accepts only a single bare path segment. It rejects null, empty, "." and "..", any slash or
	 * backslash, and anything File.getName would shorten; for example "a/b" fails.
	 */
	private static boolean isFileName(String name) {
		return name != null && !name.isEmpty() && !name.equals(".") && !name.equals("..")
				&& name.indexOf('/') < 0 && name.indexOf('\\') < 0
				&& name.equals(new File(name).getName());
	}

	/**
	 * Sends each line of the armorstandanim.help string list, colorized, as its own message.
	 */
	private void helpMSG(Player p) {
		
		lang.setupLang();
		
		List<String> helpmsg = lang.getLang().getStringList("armorstandanim.help");
		for(int i = 0; i < helpmsg.size(); i++) {
			p.sendMessage(ColorUtil.colorize(helpmsg.get(i)));
		}		
		
	}
	
}
