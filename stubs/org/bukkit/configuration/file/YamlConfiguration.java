// Stand-in for Bukkit's API: a configuration read from a YAML file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.bukkit.Bukkit;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
			// Malformed YAML throws here; Bukkit logs it and returns an empty configuration.
			Map<String, Object> values = new Yaml().load(reader);
			if (values != null) {
				values.forEach(config::set);
			}
		} catch (IOException e) {
			Bukkit.getConsoleSender().sendMessage("Cannot load " + file + ": " + e);
		}
		return config;
	}
}
