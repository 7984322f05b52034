/*
 * Toggles flight for the sending player, or for a named online player when exactly one argument is
 * given. lobby.fly guards the command and lobby.fly.others guards the one-argument form. The
 * current getAllowFlight value decides the direction: if it is set, allow-flight and flying are
 * both turned off, otherwise both are turned on. Every reply comes from the plugin config with &
 * turned into §, and any other argument count shows a usage line.
 */
package Commands;

import Main.Main_2;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
    if (!(s instanceof Player)) {
      System.out.println("This command is for players only!");
      return true;
    }
    if (s instanceof Player) {
      Player p = (Player)s;
      if (!p.hasPermission("lobby.fly")) {
    		String perm = Main_2.plugin.getConfig().getString("Messages.Error.NoPermission").replace("&", "§");
    		p.sendMessage(perm);
    		return true;
      }
      if (args.length == 0) {
        // allowFlight is the toggle state. flying is set with it so that enabling lifts the player
        // into flight at once and disabling drops them.
        if (p.getAllowFlight()) {
          p.setAllowFlight(false);
          p.setFlying(false);
          String fly = Main_2.plugin.getConfig().getString("Messages.General.Fly Disable").replace("&", "§");
          p.sendMessage(fly);
          return true;
        }
        p.setAllowFlight(true);
        p.setFlying(true);
        String fly = Main_2.plugin.getConfig().getString("Messages.General.Fly Enable").replace("&", "§");
        p.sendMessage(fly);
        return true;
      } 
      if (args.length == 1) {
        // This check comes on top of lobby.fly, which was already required above.
        if (!p.hasPermission("lobby.fly.others")) {
      		String perm = Main_2.plugin.getConfig().getString("Messages.Error.NoPermission").replace("&", "§");
    		p.sendMessage(perm);
    		return true;
        }
        // Matches a full online player name, ignoring case. A partial name or an offline player
        // gives null.
        Player t = Bukkit.getPlayerExact(args[0]);
        if (t == null) {
      		String player = Main_2.plugin.getConfig().getString("Messages.Error.NoPlayer").replace("&", "§");
    		p.sendMessage(player);
    		return true;
        }
        if (t.getAllowFlight()) {
          t.setAllowFlight(false);
          t.setFlying(false);
          // The sender gets the "Other" text with %player% replaced by the target's name. The
          // target gets the same plain text as a self-toggle.
          String fly = Main_2.plugin.getConfig().getString("Messages.General.Fly Disable Other").replace("&", "§").replace("%player%", t.getName());
          p.sendMessage(fly);
          String fly1 = Main_2.plugin.getConfig().getString("Messages.General.Fly Disable").replace("&", "§");
          t.sendMessage(fly1);
          return true;
        }
        t.setAllowFlight(true);
        t.setFlying(true);
        String fly = Main_2.plugin.getConfig().getString("Messages.General.Fly Enable Other").replace("&", "§").replace("%player%", t.getName());
        p.sendMessage(fly);
        String fly1 = Main_2.plugin.getConfig().getString("Messages.General.Fly Enable").replace("&", "§");
        t.sendMessage(fly1);
        return true;
      }
      // Reached only with two or more arguments.
      s.sendMessage("§cUsage: /fly <player>");
      return true;
    }
    return false;
  }
	
}
