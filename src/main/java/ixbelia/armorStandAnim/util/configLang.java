/*
 * Manages a YAML message file called Langs.yml in the plugin's data folder. setupLang must run
 * before any other method, because it assigns LangFile and LangCFG; saveLang and getLang rely on
 * both. On first run, setupLang creates an empty file, fills it with default messages and saves
 * it. It then loads the file from disk in every case, and reloadLang repeats that load later.
 */
package ixbelia.armorStandAnim.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import ixbelia.armorStandAnim.AStandAnim;

public class configLang {

    /**
     * Captured once when this object is created, so the plugin instance must already be available
     * at construction time.
     */
    private AStandAnim plugin = AStandAnim.getInstance();
    public FileConfiguration LangCFG;
    public File LangFile;

    /**
     * Writes the default keys into the in-memory config, then persists them. The help lines are
     * stored with colour codes already translated, while the single-line messages keep their raw
     * '&' codes.
     */
    private void defaultLang() {
        LangCFG.set("no-perms", "&cNo Permissions");

        List<String> armorHELPMSG = new ArrayList<>();
        armorHELPMSG.add(ColorUtil.colorize("&8&m------------------------------------------------"));
        armorHELPMSG.add(ColorUtil.colorize("&6/armorstandanim record <name> <loop(true/false)> <speed> <delete on finish(true/false)>"));
        armorHELPMSG.add(ColorUtil.colorize("   &f* This creates a recording of your movement ((/armorstandanim record <name>)to toggle off). The item you are holding will be the block it uses"));
        armorHELPMSG.add(ColorUtil.colorize("&6/armorstandanim play <name>"));
        armorHELPMSG.add(ColorUtil.colorize("   &f* Plays the animation"));
        armorHELPMSG.add(ColorUtil.colorize("&6/armorstandanim delete <name>"));
        armorHELPMSG.add(ColorUtil.colorize("   &f* Delete an animation"));
        armorHELPMSG.add(ColorUtil.colorize("&8&m------------------------------------------------"));
        // A list value is stored as a YAML sequence, one entry per help line.
        LangCFG.set("armorstandanim.help", armorHELPMSG);
        LangCFG.set("armorstandanim.recordStart", "&6[Armorstand Anim] &fYou have started recording");
        LangCFG.set("armorstandanim.recordStop", "&6[Armorstand Anim] &fYou have stopped the recording for %name%");
        LangCFG.set("armorstandanim.AlreadyWithName", "&6[ArmorStand Anim] &fThere is a animation already with that name");
        LangCFG.set("armorstandanim.NotExist", "&6[ArmorStand Anim] &fThere is no animation with that name");
        LangCFG.set("armorstandanim.deleted", "&6[ArmorStand Anim] &fAnimation has been deleted");
        LangCFG.set("armorstandanim.holdValidItem", "&6[ArmorStand Anim] &fYou are not holding a valid item");
        LangCFG.set("armorstandanim.played", "&6[ArmorStand Anim] &fYou have started the animation");

        saveLang();
    }

    /**
     * mkdir creates only the final folder, not any missing parent folders.
     */
    public void setupLang() {
        if (!plugin.getDataFolder().exists()) {
            plugin.getDataFolder().mkdir();
        }
        LangFile = new File(plugin.getDataFolder(), "Langs.yml");
        if (!LangFile.exists()) {
            try {
                LangFile.createNewFile();
                Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GOLD + "[Armorstand Anim] Lang.yml file has been created");
                // Loads an empty config from the new file so that defaultLang has a non-null
                // LangCFG to write into.
                LangCFG = YamlConfiguration.loadConfiguration(LangFile);
                defaultLang();                 // Write the default lang

            } catch (IOException e) {
                Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "[Armorstand Anim] Could not create Lang.yml file");
            }
        }
        // This load runs whether the file already existed, was just seeded, or could not be
        // created. LangCFG therefore always holds what is currently on disk.
        LangCFG = YamlConfiguration.loadConfiguration(LangFile);
    }

    public FileConfiguration getLang() {
        return LangCFG;
    }

    /**
     * Would throw a NullPointerException if setupLang has not yet assigned LangCFG. Write failures
     * are only reported to the console.
     */
    public void saveLang() {
        try {
            LangCFG.save(LangFile);
        } catch (IOException e) {
            Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "[Armorstand Anim] Could not save Lang.yml file");
        }
    }

    /**
     * Replaces the in-memory config with a fresh load, discarding any changes that were set but
     * not saved.
     */
    public void reloadLang() {
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GOLD + "[Armorstand Anim] Lang.yml file has been reloaded");
        LangCFG = YamlConfiguration.loadConfiguration(LangFile);
    }

}
