// Bukkit stand-in.
package org.bukkit.command;

public class Command {
	private String usage;
	public CommandExecutor executor;
	
	/**
	 * Takes the usage text, where Bukkit's constructor takes the command name.
	 */
	public Command(String usage) {
		this.usage = usage;
	}
	
	public String getUsage() { return usage; }
	public void setUsage(String usage) { this.usage = usage; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
