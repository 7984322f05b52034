// Stand-in for the server API: static access to the running stand-in server.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static World getWorld(String name) {
		return server.world.getName().equals(name) ? server.world : null;
	}

	public static Collection<Player> getOnlinePlayers() {
		return new ArrayList<Player>(server.players.values());
	}

	/**
	 * Case-sensitive, unlike Bukkit.
	 */
	public static Player getPlayerExact(String name) {
		return server.players.get(name);
	}

	/**
	 * Unlike Bukkit, returns no recipient count and skips the console.
	 */
	public static void broadcastMessage(String message) {
		for (Player player : getOnlinePlayers()) {
			player.sendMessage(message);
		}
	}
}
