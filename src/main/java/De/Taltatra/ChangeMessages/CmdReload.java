/*
 * Handles the reload command: a permitted call with no arguments restores missing files and
 * reloads config and texts through Main, while any argument makes it return false.
 */
package De.Taltatra.ChangeMessages;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CmdReload implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Adds red bold to the usage text once, and the check keeps repeated calls from stacking
		// the codes.
		if (!cmd.getUsage().startsWith(ChatColor.RED + "")) {
			cmd.setUsage(ChatColor.RED + "" + ChatColor.BOLD + cmd.getUsage());
		}
		
		if (!sender.hasPermission("changemessages.command.reload")) {
			sender.sendMessage(Main.textList.get("NoPermission"));
			return true;
		}
		
		if (args.length == 0) {
			Main.checkFiles();
			if (Main.reloadFiles()) {
				sender.sendMessage(Main.textList.get("Reloaded"));
			}
			
			return true;
		}
		
		return false;
	}

}
