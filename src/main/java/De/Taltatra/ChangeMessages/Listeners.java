/*
 * Rewrites join, quit and chat output with texts loaded by Main, each gated by a boolean in the
 * plugin config, with %p replaced by the player's name.
 */
package De.Taltatra.ChangeMessages;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Listeners implements Listener {
	
	@EventHandler
	public void onPlayerJoinEvent(PlayerJoinEvent e) {
		if (Main.ymlConfig.getBoolean("Config.Join")) {
			e.setJoinMessage(Main.textList.get("Join").replace("%p", e.getPlayer().getName()));
		}
		
		if (Main.ymlConfig.getBoolean("Config.Welcome")) {
			// Returning players get the Welcome text and a first join gets FirstWelcome.
			if (e.getPlayer().hasPlayedBefore()) {
				e.getPlayer().sendMessage(Main.textList.get("Welcome").replace("%p", e.getPlayer().getName()));
			} else {
				e.getPlayer().sendMessage(Main.textList.get("FirstWelcome").replace("%p", e.getPlayer().getName()));
			}
		}
	}
	
	@EventHandler
	public void onPlayerQuitEvent(PlayerQuitEvent e) {
		if (Main.ymlConfig.getBoolean("Config.Leave")) {
			e.setQuitMessage(Main.textList.get("Leave").replace("%p", e.getPlayer().getName()));
		}
	}
	
	@EventHandler
	public void onAsyncChat(AsyncPlayerChatEvent e) {
		if (Main.ymlConfig.getBoolean("Config.Chat")) {
			// The message is inserted through the format argument so '%' in chat text is not parsed
			e.setFormat(Main.textList.get("ChatPrefix").replace("%p", e.getPlayer().getName()) + "%2$s");
		}
	}

}
