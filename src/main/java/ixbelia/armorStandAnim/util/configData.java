/*
 * Manages one animation's YAML file in the plug-in's Animations folder. setupData must run first:
 * it picks the file by name, creating the folder and an empty file if needed, and loads the file
 * into DataCFG. After that, getData, saveData and deleteData all work on that same file. A failure
 * is reported in red on the console and is never thrown to the caller.
 */
package ixbelia.armorStandAnim.util;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import ixbelia.armorStandAnim.AStandAnim;

public class configData {

	/**
	 * This is read when the object is built, so the plug-in must already be enabled; otherwise it
	 * is null.
	 */
	private AStandAnim plugin = AStandAnim.getInstance();
	public FileConfiguration DataCFG;
	public File DataFile;

	public void setupData(String name) {
		File folder = new File(plugin.getDataFolder(), "Animations");
		if (!folder.exists()) {
			folder.mkdirs();
		}
		DataFile = new File(folder, name + ".yml");
		if (!DataFile.exists()) {
			try {
				DataFile.createNewFile();
			} catch (IOException e) {
				Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "[Armorstand Anim] Could not create " + name + ".yml file");
			}
		}
		DataCFG = YamlConfiguration.loadConfiguration(DataFile);
	}

	public FileConfiguration getData() {
		return DataCFG;
	}

	public void saveData() {
		try {
			DataCFG.save(DataFile);
		} catch (IOException e) {
			Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "[Armorstand Anim] Could not save " + DataFile.getName() + " file");
		}
	}

	public void deleteData() {
		// A false result, for example when the file is already gone, is only reported.
		if (!DataFile.delete()) {
			Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "[Armorstand Anim] Could not delete " + DataFile.getName() + " file");
		}
	}

}
