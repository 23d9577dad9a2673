/*
 * Translates '&' colour codes into Minecraft chat colour formatting.
 */
package ixbelia.armorStandAnim.util;

import net.md_5.bungee.api.ChatColor;

public class ColorUtil {

    public static String colorize(String format){
        return ChatColor.translateAlternateColorCodes('&', format);
    }
}
