// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.command.CommandSender;

public class PlayerEvent {
	public CommandSender player;
	/**
	 * One field holds the join text, quit text and chat format alike.
	 */
	public String message;
	
	public CommandSender getPlayer() { return player; }
	public void setJoinMessage(String message) { this.message = message; }
	public void setQuitMessage(String message) { this.message = message; }
	public void setFormat(String format) { message = format; }
}
