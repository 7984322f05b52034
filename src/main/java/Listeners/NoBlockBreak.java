/*
 * Cancels block breaking for players without lobby.bypass. When
 * Messages.Protection.ProtectMessages is true, it also sends them the Protection.BreakBlock text
 * with & turned into §. Players with the permission break blocks normally.
 */
package Listeners;

import Main.Main_2;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class NoBlockBreak implements Listener {

	@EventHandler
	public void blockbreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		if(!p.hasPermission("lobby.bypass")) {
			e.setCancelled(true);
			if(Main_2.plugin.getConfig().getBoolean("Messages.Protection.ProtectMessages") == true) {
			p.sendMessage(Main_2.plugin.getConfig().getString("Protection.BreakBlock").replace("&", "§"));
			}
		} else {
			return;
		}
	}
	
}
