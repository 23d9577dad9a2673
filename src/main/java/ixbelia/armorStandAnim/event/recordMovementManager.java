/*
 * Holds one recording session: the settings chosen at record time, the recording player, the
 * record flag and the growing sample list. The constructor sends every argument through its
 * setter. The player is not a constructor argument and is set afterwards with setPlayer. The
 * sample list is kept by reference, so samples appended through getRecordData appear in the
 * session directly.
 */
package ixbelia.armorStandAnim.event;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

import ixbelia.armorStandAnim.AStandAnim;
import ixbelia.armorStandAnim.util.configData;
import ixbelia.armorStandAnim.util.configLang;

public class recordMovementManager implements Listener {

	private AStandAnim plugin = AStandAnim.getInstance();
	private configData data = new configData();
	private configLang lang = new configLang();
	
	/**
	 * The name also serves as the data file name on save. The world is stored by name, not as a
	 * World object.
	 */
	private String name, world;
	/**
	 * The number of ticks between playback steps, used as the scheduler period.
	 */
	private int speed;
	private boolean delFinish;
	/**
	 * A Material name, resolved with Material.getMaterial at playback to make the helmet block.
	 */
	private String blockID;
	/**
	 * True while move events should be captured. save sets it to false, and the command checks it
	 * before allowing a stop.
	 */
	private boolean record;
	private boolean looped;
	private Player player;
	
	/**
	 * A flat list with five floats per sample, in the order x, y, z, yaw, pitch.
	 */
	private List<Float> recordData;
	
	public recordMovementManager(String name, String world, boolean looped, int speed, boolean delFinish, String blockID, boolean record, List<Float> recordData) {
		
		setName(name);
		setWorld(world);
		setLooped(looped);
		setSpeed(speed);
		setDelFinish(delFinish);
		setBlockID(blockID);
		setRecord(record);
		setRecordData(recordData);
		
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public boolean isDelFinish() {
		return delFinish;
	}

	public void setDelFinish(boolean delFinish) {
		this.delFinish = delFinish;
	}

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public String getBlockID() {
		return blockID;
	}

	public void setBlockID(String blockID) {
		this.blockID = blockID;
	}

	public boolean isRecord() {
		return record;
	}

	public void setRecord(boolean record) {
		this.record = record;
	}

	public List<Float> getRecordData() {
		return recordData;
	}

	public void setRecordData(List<Float> recordData) {
		this.recordData = recordData;
	}

	public String getWorld() {
		return world;
	}

	public void setWorld(String world) {
		this.world = world;
	}

	public boolean isLooped() {
		return looped;
	}

	public void setLooped(boolean looped) {
		this.looped = looped;
	}

	/**
	 * Returns null until setPlayer is called. The move listener compares the mover against this
	 * player.
	 */
	public Player getPlayer() {
		return player;
	}

	public void setPlayer(Player player) {
		this.player = player;
	}
	
}
