// Stand-in for Bukkit's API: the colour codes that the plug-in puts before a message.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only GOLD and RED, unlike Bukkit's full set.
	 */
	GOLD('6'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
