/*
 * Reloads the plugin config from disk when a player with lobby.reload runs lobbyreload with no
 * arguments, then confirms with the configured message. Classes that call getConfig() on each use
 * see the new values, but the broadcast prefix is cached in a static field and keeps its old
 * value.
 */
package Commands;

import Main.Main_2;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Reload implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commmandlabel, String[] args) {
		if (!(sender instanceof Player)) {
			System.out.println("This command is for players only!");
			return true;
		}
		if (sender instanceof Player) {
			Player p = (Player) sender;
			// Given any arguments, the command does nothing and sends no reply.
			if (args.length == 0) {
				// Compares the registered command name, not the typed label, so aliases still
				// match.
				if (cmd.getName().equalsIgnoreCase("lobbyreload")) {
				if (p.hasPermission("lobby.reload")){
					Main_2.plugin.reloadConfig();
					String reload = Main_2.plugin.getConfig().getString("Messages.General.Reload")
							.replace("&", "§");
					p.sendMessage(reload);
				}else if (!p.hasPermission("lobby.reload")){
					String perm = Main_2.plugin.getConfig().getString("Messages.Error.NoPermission")
							.replace("&", "§");
					p.sendMessage(perm);
				}
			}
	}
	}
	return true;
	}
}
