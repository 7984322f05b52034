// Stand-in for the server API: the server, which loads the plugin from plugin.yml, and its console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final Map<String, Player> players = new LinkedHashMap<String, Player>();
	final World world = new World("world");
	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		run(new File("."), new BufferedReader(new InputStreamReader(System.in, "UTF-8")));
	}

	public static void run(File folder, BufferedReader console) throws Exception {
		Server server = new Server();
		Bukkit.server = server;
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		server.plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		server.plugin.init(description, new File(folder, "plugins/" + description.getName()));
		server.plugin.onEnable();
		for (String line; (line = console.readLine()) != null && !line.trim().equals("stop");) {
			if (!line.trim().isEmpty()) {
				try {
					server.act(line.trim().split(" +"));
				} catch (RuntimeException e) {
					System.out.println("Error: " + e.getMessage());
				}
			}
		}
		server.plugin.onDisable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void quit(Player player) {
		PlayerQuitEvent event = pluginManager.callEvent(new PlayerQuitEvent(player, player.getName() + " left the game"));
		if (event.getQuitMessage() != null) {
			Bukkit.broadcastMessage(event.getQuitMessage());
		}
		players.remove(player.getName());
	}

	private void act(String[] a) {
		switch (a[0]) {
		case "join":
			Player joined = new Player(a[1], new Location(world, 0, 64, 0, 0, 0), Arrays.asList(a).subList(2, a.length));
			players.put(a[1], joined);
			PlayerJoinEvent join = pluginManager.callEvent(new PlayerJoinEvent(joined, a[1] + " joined the game"));
			if (join.getJoinMessage() != null) {
				Bukkit.broadcastMessage(join.getJoinMessage());
			}
			return;
		case "block":
			world.setType(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]), Material.valueOf(a[4]));
			return;
		case "spawn":
			// The spawn event's cancelled flag is ignored, unlike Bukkit, where a cancelled spawn
			// does not happen.
			pluginManager.callEvent(new CreatureSpawnEvent(new Entity(a[1], new Location(world, 0, 64, 0, 0, 0))));
			return;
		case "weather":
			report(new WeatherChangeEvent());
			return;
		case "ping":
			System.out.println("MOTD: " + pluginManager.callEvent(new ServerListPingEvent()).getMotd());
			return;
		}
		if (a[0].equals("cmd") && a[1].equals("console")) {
			command(message -> System.out.println("[console] " + message), a);
			return;
		}
		Player player = players.get(a[1]);
		if (player == null) {
			throw new IllegalArgumentException("unknown player " + a[1]);
		}
		Location spot = player.getLocation();
		switch (a[0]) {
		case "quit":
			quit(player);
			return;
		case "cmd":
			if (!report(new PlayerCommandPreprocessEvent(player, String.join(" ", Arrays.copyOfRange(a, 2, a.length)))).isCancelled()) {
				command(player, a);
			}
			return;
		case "break":
			report(new BlockBreakEvent(player));
			return;
		case "place":
			report(new BlockPlaceEvent(player));
			return;
		case "drop":
			report(new PlayerDropItemEvent(player));
			return;
		case "click":
			report(new InventoryClickEvent());
			return;
		case "hunger":
			report(new FoodLevelChangeEvent());
			return;
		case "damage":
			report(new EntityDamageEvent(EntityDamageEvent.DamageCause.valueOf(a[2])));
			return;
		case "wear":
			report(new PlayerItemDamageEvent(player, new ItemStack(Material.valueOf(a[2]))));
			return;
		case "shoot":
			pluginManager.callEvent(new ProjectileHitEvent(new Arrow(spot(a, 0, 0), player)));
			return;
		case "move":
			Location to = spot(a, spot.getYaw(), spot.getPitch());
			// The player is moved even if the plugin cancels the move event, unlike Bukkit, which
			// then keeps the player at the old spot.
			pluginManager.callEvent(new PlayerMoveEvent(player, to));
			player.teleport(to);
			return;
		case "look":
			System.out.println(player);
			return;
		}
		throw new IllegalArgumentException("unknown word " + a[0]);
	}

	private Location spot(String[] a, float yaw, float pitch) {
		boolean facing = a.length > 6;
		return new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]),
				facing ? Float.parseFloat(a[5]) : yaw, facing ? Float.parseFloat(a[6]) : pitch);
	}

	private <T extends Event> T report(T event) {
		pluginManager.callEvent(event);
		System.out.println(event.getClass().getSimpleName() + " cancelled: " + event.isCancelled());
		return event;
	}

	private void command(CommandSender sender, String[] a) {
		Command command = plugin.getCommand(a[2].substring(1).toLowerCase());
		if (command == null) {
			// Printed as a console line, unlike Bukkit, which sends an unknown-command message to
			// the sender.
			System.out.println("Unknown command");
			return;
		}
		command.execute(sender, a[2].substring(1), Arrays.copyOfRange(a, 3, a.length));
	}
}
