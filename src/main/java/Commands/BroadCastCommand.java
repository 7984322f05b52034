/*
 * Broadcasts all of a player's arguments as one message to every online player, behind a
 * configured prefix. The sender needs lobby.broadcast; without it they get the configured
 * no-permission text.
 */
package Commands;

import Main.Main_2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BroadCastCommand implements CommandExecutor {
	/**
	 * Set once when the class loads, so a later config reload does not change the prefix. & is
	 * swapped for § so color codes work.
	 */
	public static String prefix = Main_2.plugin.getConfig().getString("Messages.General.BroadCast").replace("&", "§");

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			System.out.println("This command is for players only!");
			return true;
		}
		Player p = (Player) sender;
		if (p.hasPermission("lobby.broadcast")) {
		     if (args.length != 0) {
		       String nachricht = "";
		       // Each argument is followed by a space, so "/broadcast hi all" sends "hi all " with
		       // a trailing space.
		       for (int i = 0; i < args.length; i++) {
		         nachricht = nachricht + args[i] + " ";
		       }
		       Bukkit.broadcastMessage(prefix + ChatColor.translateAlternateColorCodes('&', nachricht));
		     }
		     else {
		       p.sendMessage("§cEnter a message!");
		     }
		}else{
			String perm = Main_2.plugin.getConfig().getString("Messages.Error.NoPermission").replace("&", "§");
			p.sendMessage(perm);
		}
		return true;
	}

}
