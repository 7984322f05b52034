/*
 * Serves two commands from one executor, chosen by the command's declared name: setlobby, for
 * holders of lobby.setlobby, writes the sender's world name, coordinates, yaw and pitch under
 * Lobby in the plugin config and saves it to disk; any other name teleports the sender there, with
 * no permission check. An absent Lobby.World means no lobby is set yet. Each path answers with a
 * configured message.
 */
package Commands;

import Main.Main_2;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LobbyCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			System.out.println("This command is for players only!");
			return true;
		}
		Player p = (Player) sender;
		// getName is the declared name, not the typed label, so an alias still picks the right
		// branch.
		if (cmd.getName().equalsIgnoreCase("setlobby")) {
			if (!p.hasPermission("lobby.setlobby")) {
				String perm = Main_2.plugin.getConfig().getString("Messages.Error.NoPermission").replace("&", "§");
				p.sendMessage(perm);
				return true;
			}
			Location l = p.getLocation();
			Main_2.plugin.getConfig().set("Lobby.World", l.getWorld().getName());
			Main_2.plugin.getConfig().set("Lobby.X", l.getX());
			Main_2.plugin.getConfig().set("Lobby.Y", l.getY());
			Main_2.plugin.getConfig().set("Lobby.Z", l.getZ());
			Main_2.plugin.getConfig().set("Lobby.Yaw", l.getYaw());
			Main_2.plugin.getConfig().set("Lobby.Pitch", l.getPitch());
			// Writing the file lets a later server start find the lobby again.
			Main_2.plugin.saveConfig();
			String set = Main_2.plugin.getConfig().getString("Messages.General.SetLobby").replace("&", "§");
			p.sendMessage(set);
			return true;
		}
		if (Main_2.plugin.getConfig().getString("Lobby.World") == null) {
			String nolobby = Main_2.plugin.getConfig().getString("Messages.Error.NoLobby").replace("&", "§");
			p.sendMessage(nolobby);
			return true;
		}
		p.teleport(new Location(Bukkit.getWorld(Main_2.plugin.getConfig().getString("Lobby.World")),
				Main_2.plugin.getConfig().getDouble("Lobby.X"), Main_2.plugin.getConfig().getDouble("Lobby.Y"),
				Main_2.plugin.getConfig().getDouble("Lobby.Z"), (float) Main_2.plugin.getConfig().getDouble("Lobby.Yaw"),
				(float) Main_2.plugin.getConfig().getDouble("Lobby.Pitch")));
		String lobby = Main_2.plugin.getConfig().getString("Messages.General.Lobby").replace("&", "§");
		p.sendMessage(lobby);
		return true;
	}

}
