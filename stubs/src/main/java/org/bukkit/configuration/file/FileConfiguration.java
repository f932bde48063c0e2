// Bukkit stand-in: a YAML file read with SnakeYAML; a dotted path walks its maps.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private Map map = Map.of();
	
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			config.load(file);
		} catch (IOException | InvalidConfigurationException e) {
			System.err.println(e);
		}
		return config;
	}
	
	public void load(File file) throws IOException, InvalidConfigurationException {
		try {
			Object data = new Yaml().load(Files.readString(file.toPath()));
			map = data == null ? Map.of() : (Map) data;
		} catch (RuntimeException e) {
			throw new InvalidConfigurationException();
		}
	}
	
	private Object get(String path) {
		Object value = map;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map) value).get(key) : null;
		}
		return value;
	}
	
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public String getString(String path) { return Objects.toString(get(path), null); }
	/**
	 * Ignores deep and gives only top-level keys, whereas Bukkit with true also lists nested
	 * paths.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
	
	public FileConfiguration getConfigurationSection(String path) {
		if (!(get(path) instanceof Map value)) {
			return null;
		}
		FileConfiguration section = new YamlConfiguration();
		section.map = value;
		return section;
	}
}
