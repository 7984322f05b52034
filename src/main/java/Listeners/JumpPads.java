/*
 * Launches a player whose move ends on a gold pressure plate: their facing at the destination,
 * times JumpPads.Power, with the vertical part set to JumpPads.Height.
 */
package Listeners;

import Main.Main_2;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class JumpPads implements Listener {
	Main_2 plugin;

	public JumpPads(Main_2 main) {
		this.plugin = main;
	}

	@EventHandler
	public void onJumpPad(PlayerMoveEvent e) {
		Location l = e.getTo();
		if (l.getBlock().getType() != Material.GOLD_PLATE) {
			return;
		}
		double power = Main_2.plugin.getConfig().getDouble("JumpPads.Power");
		double height = Main_2.plugin.getConfig().getDouble("JumpPads.Height");
		// Yaw 0 and pitch 0 face (0,0,1), so power 2 and height 1 give (0,1,2).
		e.getPlayer().setVelocity(l.getDirection().multiply(power).setY(height));
	}

}
