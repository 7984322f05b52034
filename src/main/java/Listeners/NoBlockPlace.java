/*
 * Cancels block placing for players without lobby.bypass. When Messages.Protection.ProtectMessages
 * is true, it also sends them the Protection.BlockPlace text with & turned into §. Players with
 * the permission place blocks normally.
 */
package Listeners;

import Main.Main_2;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class NoBlockPlace implements Listener {

	@EventHandler
	public void blockpace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		if(!p.hasPermission("lobby.bypass")) {
		e.setCancelled(true);
		if(Main_2.plugin.getConfig().getBoolean("Messages.Protection.ProtectMessages") == true) {
		p.sendMessage(Main_2.plugin.getConfig().getString("Protection.BlockPlace").replaceAll("&", "§"));
		}
		} else {
			return;
		}
		
	}
	
}
