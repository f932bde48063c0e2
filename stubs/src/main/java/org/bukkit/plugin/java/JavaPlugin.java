// Bukkit stand-in: a plugin's base class, and the server that runs it from console lines.
package org.bukkit.plugin.java;

import java.io.*;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.event.Listener;
import org.bukkit.event.player.*;

public class JavaPlugin {
	private static FileConfiguration description = new YamlConfiguration();
	private static List<Listener> listeners = new ArrayList<>();
	private static Map<String, Command> commands = new HashMap<>();
	private static File dataFolder;
	private FileConfiguration config;
	
	public void onEnable() {
	}
	
	/**
	 * Both return the plugin itself, whereas Bukkit returns the server and its plugin manager.
	 */
	public JavaPlugin getServer() { return this; }
	public JavaPlugin getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public void saveDefaultConfig() { saveResource("config.yml", false); }
	public void reloadConfig() { config = FileConfiguration.loadConfiguration(new File(dataFolder, "config.yml")); }
	public FileConfiguration getConfig() { return config; }
	
	public Command getCommand(String name) {
		// Makes a command for any name, whereas Bukkit gives null for names absent from
		// plugin.yml.
		return commands.computeIfAbsent(name, n -> new Command(description.getString("commands." + n + ".usage")));
	}
	
	public void saveResource(String name, boolean replace) {
		File file = new File(dataFolder, name);
		if (replace || !file.exists()) {
			dataFolder.mkdirs();
			try {
				Files.write(file.toPath(), getClass().getResourceAsStream("/" + name).readAllBytes());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void main(String[] args) throws Exception {
		description.load(new File(JavaPlugin.class.getResource("/plugin.yml").toURI()));
		dataFolder = new File("plugins", description.getString("name"));
		((JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance()).onEnable();
		Map<String, CommandSender> senders = new HashMap<>();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] line = in.nextLine().split(" ", 2);
			CommandSender sender = senders.computeIfAbsent(line[0], CommandSender::new);
			if (line[1].startsWith("/")) {
				String[] words = line[1].substring(1).split(" ");
				Command command = commands.get(words[0]);
				if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
					sender.sendMessage(command.getUsage());
				}
			} else {
				boolean chat = !line[1].matches("join|quit");
				PlayerEvent event = chat ? new AsyncPlayerChatEvent() : line[1].equals("join") ? new PlayerJoinEvent() : new PlayerQuitEvent();
				event.player = sender;
				event.message = chat ? "<%1$s> %2$s" : line[0] + " " + line[1] + "s";
				for (Listener listener : listeners) {
					for (Method method : listener.getClass().getMethods()) {
						// Calls every public method whose only parameter is this event type, with
						// or without @EventHandler, which Bukkit requires.
						if (Arrays.equals(method.getParameterTypes(), new Class<?>[] { event.getClass() })) {
							method.invoke(listener, event);
						}
					}
				}
				System.out.println(chat ? String.format(event.message, line[0], line[1]) : event.message);
			}
			sender.playedBefore = true;
		}
	}
}
