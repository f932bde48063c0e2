/*
 * Plugin entry point holding shared static state: the plugin instance, the loaded config, and a
 * map of texts read from texts.yml. On enable it stores itself, makes sure the folder, config and
 * texts file exist, loads them, then registers the listeners and the reload command. checkFiles
 * depends on plugin being set first, and the other classes read textList and ymlConfig once
 * reloadFiles has run.
 */
package De.Taltatra.ChangeMessages;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public static File path = new File("plugins//ChangeMessages");
	
	public static File fileTexts = new File("plugins//ChangeMessages//texts.yml");
	public static YamlConfiguration ymlTexts = YamlConfiguration.loadConfiguration(fileTexts);
	public static FileConfiguration ymlConfig;
	
	public static JavaPlugin plugin;
	
	/**
	 * Concurrent because async chat events read it while reloads write it, and entries are only
	 * added or overwritten, so keys removed from the file stay.
	 */
	public static ConcurrentHashMap<String, String> textList = new ConcurrentHashMap<String, String>();
	
	@Override
	public void onEnable() {
		plugin = this;
		
		// Files are created before loading so reloadFiles finds them.
		checkFiles();
		reloadFiles();
		
		getServer().getPluginManager().registerEvents(new Listeners(), this);
		getCommand("changemessagesreload").setExecutor(new CmdReload());
	}
	
	public static void checkFiles() {
		if (!path.exists()) {
			path.mkdir();
		}
		
		plugin.saveDefaultConfig();
		if (!fileTexts.exists()) {
			plugin.saveResource("texts.yml", true);
		}
	}
	public static boolean reloadFiles() {
		plugin.reloadConfig();
		ymlConfig = plugin.getConfig();

		try {
			// A read or YAML error is printed and reported as false; the old texts stay.
			ymlTexts.load(fileTexts);
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
			return false;
		}
		
		getTexts();
		return true;
	}
	
	private static void getTexts() {
		String text;

		if (ymlTexts.getConfigurationSection("Texts") != null) {
			for (String key : ymlTexts.getConfigurationSection("Texts").getKeys(false)) {
				text = ymlTexts.getString("Texts." + key);
				// Turn '&' color codes into Minecraft's section sign
				text = text.replace("&", "§");
				
				textList.put(key, text);
			}
		}
	}

}
