/*
 * Starts the plug-in. onEnable stores the plug-in as the static instance that getInstance returns,
 * then binds the armorstandanim command and registers the movement listener.
 */
package ixbelia.armorStandAnim;

import org.bukkit.plugin.java.JavaPlugin;

import ixbelia.armorStandAnim.command.armorstandAnimCMD;
import ixbelia.armorStandAnim.event.recordMovementEVNT;
import ixbelia.armorStandAnim.event.recordMovementManager;

public class AStandAnim extends JavaPlugin {

	private static AStandAnim instance;
	
	public recordMovementManager recordMovementTEMP;
	
	public static AStandAnim getInstance() {
		return instance;
	}
	
	@Override
	public void onEnable() {
		
		// This is set first, so objects built afterwards, such as configData, find the plug-in
		// through getInstance.
		instance = this;
		
		getCommand("armorstandanim").setExecutor(new armorstandAnimCMD());
		getServer().getPluginManager().registerEvents(new recordMovementEVNT(), this);
		
	}
	
}
