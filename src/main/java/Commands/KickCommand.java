/*
 * Kicks the online player named first for a sender holding lobby.kick and tells the sender with
 * the Kick Other text. Console senders, no arguments and an unknown name stop early with a
 * message.
 */
package Commands;

import Main.Main_2;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KickCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			System.out.println("This command is for players only!");
			return true;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("lobby.kick")) {
			String perm = Main_2.plugin.getConfig().getString("Messages.Error.NoPermission").replace("&", "§");
			p.sendMessage(perm);
			return true;
		}
		if (args.length == 0) {
			p.sendMessage("§cUsage: /kick <player> [reason]");
			return true;
		}
		Player t = Bukkit.getPlayerExact(args[0]);
		if (t == null) {
			String player = Main_2.plugin.getConfig().getString("Messages.Error.NoPlayer").replace("&", "§");
			p.sendMessage(player);
			return true;
		}
		String reason = Main_2.plugin.getConfig().getString("Messages.General.Kick").replace("&", "§");
		if (args.length > 1) {
			// Words after the name are joined with single spaces, and only an & followed by a
			// colour letter is converted, whereas the config texts have every & replaced; /kick B
			// bye &lnow gives "bye §lnow".
			reason = ChatColor.translateAlternateColorCodes('&', String.join(" ", Arrays.copyOfRange(args, 1, args.length)));
		}
		t.kickPlayer(reason);
		String kick = Main_2.plugin.getConfig().getString("Messages.General.Kick Other").replace("&", "§").replace("%player%", t.getName());
		p.sendMessage(kick);
		return true;
	}

}
