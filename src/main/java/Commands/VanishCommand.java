/*
 * Toggles whether the sending player is hidden from everyone online, for players with
 * lobby.vanish. Vanished players are tracked by name in an in-memory list that belongs to this
 * executor instance and is empty again after a restart.
 */
package Commands;

import Main.Main_2;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class VanishCommand implements CommandExecutor{

	/**
	 * Holds the names of vanished players. Whether a name is in the list decides which way the
	 * toggle goes.
	 */
	ArrayList<String> vanish = new ArrayList<String>();
	
	 public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			if (!(sender instanceof Player)) {
				System.out.println("This command is for players only!");
				return true;
				}
				Player p = (Player) sender;
				if (p.hasPermission("lobby.vanish")){
					if (args.length == 0) {
						if (vanish.contains(p.getName())) {
							vanish.remove(p.getName());
							String message = Main_2.plugin.getConfig().getString("Messages.General.Vanish Disable")
									.replace("&", "§");
							p.sendMessage(message);
							// Only players online at this moment are shown or hidden again.
							for (Player all : Bukkit.getOnlinePlayers()){
								all.showPlayer(p);
							}
							return true;
						}
						String message = Main_2.plugin.getConfig().getString("Messages.General.Vanish Enable")
								.replace("&", "§");
						p.sendMessage(message);
						for (Player all : Bukkit.getOnlinePlayers()){
							all.hidePlayer(p);
						}
						vanish.add(p.getName());
						return true;
					}
					else if (args.length != 1) {
						p.sendMessage("§cCritical error!!");
						}
				}else {
					String perm = Main_2.plugin.getConfig().getString("Messages.Error.NoPermission").replace("&", "§");
					p.sendMessage(perm);
					}
				return true;
		}

	}
