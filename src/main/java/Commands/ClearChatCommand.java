/*
 * Handles the chat-clearing command: a player holding lobby.clearchat makes every online player,
 * the sender included, receive 100 empty messages so earlier chat scrolls away, then the
 * configured ClearChat text is broadcast with %player% set to the sender's name.
 */
package Commands;

import Main.Main_2;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearChatCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console senders get a plain line on standard output, not a message back.
		if (!(sender instanceof Player)) {
			System.out.println("This command is for players only!");
			return true;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("lobby.clearchat")) {
			String perm = Main_2.plugin.getConfig().getString("Messages.Error.NoPermission").replace("&", "§");
			p.sendMessage(perm);
			return true;
		}
		for (Player all : Bukkit.getOnlinePlayers()) {
			for (int i = 0; i < 100; i++) {
				all.sendMessage("");
			}
		}
		String clear = Main_2.plugin.getConfig().getString("Messages.General.ClearChat").replace("&", "§").replace("%player%", p.getName());
		Bukkit.broadcastMessage(clear);
		return true;
	}

}
