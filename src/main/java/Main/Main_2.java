/*
 * Plugin entry point for a lobby server. onEnable writes the default config and stores this
 * instance in static fields. It then registers the protection, event and utility listeners plus
 * this class itself, and binds eight commands to their executors. The class also listens for
 * server-list pings to set the MOTD from config, sends configured welcome lines on join, and
 * replaces /help with a configured list. Config is reloaded from disk on each ping, which also
 * changes what the other listeners read.
 */
package Main;

import Commands.BroadCastCommand;
import Commands.ClearChatCommand;
import Commands.FlyCommand;
import Commands.KickCommand;
import Commands.LobbyCommand;
import Commands.Reload;
import Commands.VanishCommand;

import Events.ArrowShoot;
import Events.BowUse;
import Events.JoinArrow;
import Events.JoinBow;

import Listeners.CustomMessageJoinQuit;
import Listeners.InventoryClick;
import Listeners.JumpPads;
import Listeners.MobSpawn;
import Listeners.NoBlockBreak;
import Listeners.NoBlockPlace;
import Listeners.NoDrop;
import Listeners.NoFallDamage;
import Listeners.NoFoodLevelChange;
import Listeners.NoItemDamage;
import Listeners.NoPvP;
import Listeners.NoWaterDamage;
import Listeners.NoWeatherChange;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main_2 extends JavaPlugin implements Listener{

	/**
	 * Static handle through which CustomMessageJoinQuit and the block protection listeners read
	 * the config; it is null until onEnable has run.
	 */
	public static Main_2 plugin;
	/**
	 * Set in onEnable beside plugin, so getInstance hands the running plugin to other plugins.
	 */
	private static Main_2 instance;

	public static Main_2 getInstance() {
		return instance;
	}

	@Override
	public void onEnable() {
		System.out.println("################## Lobby-Protection ##################");
		System.out.println("Author: " + this.getDescription().getAuthors());
		System.out.println("Version: " + this.getDescription().getVersion());
		System.out.println("Loading listeners....");
		// Writes the bundled config.yml only when none exists on disk, so the handlers' config
		// lookups find their keys on first start.
		this.saveDefaultConfig();
		// Assigned before any listener is registered, so no handler can read Main_2.plugin while
		// it is still null.
		plugin = this;
		instance = this;
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new NoWaterDamage(), this);
		pm.registerEvents(new NoFallDamage(), this);
		pm.registerEvents(new NoFoodLevelChange(), this);
		pm.registerEvents(new NoPvP(), this);
		pm.registerEvents(new NoBlockBreak(), this);
		pm.registerEvents(new NoBlockPlace(), this);
		pm.registerEvents(new NoItemDamage(), this);
		pm.registerEvents(new CustomMessageJoinQuit(), this);
		pm.registerEvents(new JumpPads(this), this);
		pm.registerEvents(new MobSpawn(), this);
		pm.registerEvents(new NoWeatherChange(), this);
		pm.registerEvents(new BowUse(), this);
		pm.registerEvents(new ArrowShoot(this), this);
		pm.registerEvents(new JoinArrow(this), this);
		pm.registerEvents(new JoinBow(this), this);
		pm.registerEvents(new NoDrop(), this);
		pm.registerEvents(new InventoryClick(), this);
		// Registers this class itself, whose handlers serve the ping MOTD, the join lines and
		// /help.
		Bukkit.getPluginManager().registerEvents(this, this);
		getCommand("setlobby").setExecutor(new LobbyCommand());
		getCommand("clearchat").setExecutor(new ClearChatCommand());
		getCommand("kick").setExecutor(new KickCommand());
		getCommand("lobbyreload").setExecutor(new Reload());
		getCommand("lobby").setExecutor(new LobbyCommand());
		getCommand("fly").setExecutor(new FlyCommand());
		getCommand("vanish").setExecutor(new VanishCommand());
		getCommand("broadcast").setExecutor(new BroadCastCommand());
		System.out.println("Listeners loaded!");
		System.out.println("Successfully enabled plugin!");
		System.out.println("################## Lobby-Protection ##################");
	}

	@Override
	public void onDisable() {
		System.out.println("################## Lobby-Protection ##################");
		System.out.println("Author: " + this.getDescription().getAuthors());
		System.out.println("Version: " + this.getDescription().getVersion());
		System.out.println("Plugin disabled!");
		System.out.println("################## Lobby-Protection ##################");
	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void pingEvent(ServerListPingEvent e) {
		// Reloads config.yml on every server-list ping, so an edited Server.ServerMotd shows
		// without a restart; this also refreshes the config every other handler reads.
		reloadConfig();
		e.setMotd(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Server.ServerMotd")));
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
        List<String> Lines = getConfig().getStringList("OnJoin.Motd");
		for(String s : Lines)
        player.sendMessage(ChatColor.translateAlternateColorCodes('&', s).replace("%player%", player.getName()));
	}

	@EventHandler
	public void onCommandHelp(PlayerCommandPreprocessEvent e){
        Player sender = e.getPlayer();
		// Only the exact text /help, in any case, is intercepted; for example "/help 2" or "/help
		// spawn" passes through to the normal handler.
		if (e.getMessage().equalsIgnoreCase("/help")){
		// Cancelling stops the server's own help output; the Server.Commands.CustomHelp lines are
		// sent instead, or nothing if that list is missing or empty.
		e.setCancelled(true);
		final List<String> Lines = this.getConfig().getStringList("Server.Commands.CustomHelp");
		for(final String s : Lines)
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', s));
		return;
		}
	}
	
}
