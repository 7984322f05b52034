/*
 * Gives each joining or quitting player full health and food. When OnJoin.JoinMessages.Enable is
 * true, it broadcasts the configured join or quit line, with & turned into § and %player% replaced
 * by the name. The server's own join and quit messages are always suppressed by setting them to
 * null.
 */
package Listeners;

import Main.Main_2;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class CustomMessageJoinQuit implements Listener {

	@EventHandler
	public void OnJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		p.setHealth(20D);
		p.setFoodLevel(20);
		if(Main_2.plugin.getConfig().getBoolean("OnJoin.JoinMessages.Enable") == true) {
			Bukkit.broadcastMessage(Main_2.plugin.getConfig().getString("OnJoin.JoinMessages.OnJoin").replaceAll("&", "§").replaceAll("%player%", p.getName()));
		}
		e.setJoinMessage(null);
		e.setJoinMessage(null);
	}

	@EventHandler
	public void OnQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		p.setHealth(20D);
		p.setFoodLevel(20);
		// The quit broadcast checks the same OnJoin enable key as the join one, so one switch
		// controls both.
		if(Main_2.plugin.getConfig().getBoolean("OnJoin.JoinMessages.Enable") == true) {
			Bukkit.broadcastMessage(Main_2.plugin.getConfig().getString("OnJoin.JoinMessages.OnQuit").replaceAll("&", "§").replaceAll("%player%", p.getName()));
		}
		e.setQuitMessage(null);
		e.setQuitMessage(null);
	}

}
