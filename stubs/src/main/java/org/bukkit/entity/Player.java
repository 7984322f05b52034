// Stand-in for the server API: an online player, who joins hurt and hungry; toString is what the console's look prints.
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player extends Entity implements CommandSender {
	private final Set<String> permissions;
	private final Set<String> hidden = new TreeSet<String>();
	private final PlayerInventory inventory = new PlayerInventory();
	private boolean allowFlight, flying;
	private double health = 10;
	private int foodLevel = 10;
	private Vector velocity = new Vector(0, 0, 0);

	public Player(String name, Location location, Collection<String> permissions) {
		super(name, location);
		this.permissions = new HashSet<String>(permissions);
	}

	public void sendMessage(String message) {
		System.out.println("[" + getName() + "] " + message);
	}

	public boolean hasPermission(String permission) {
		// Only names given at join count; Bukkit also grants permissions by their default, such as
		// to operators.
		return permissions.contains(permission);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	public void setFlying(boolean value) {
		// No check here; Bukkit throws when flying is set true while flight is not allowed.
		flying = value;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public void setFoodLevel(int value) {
		foodLevel = value;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void hidePlayer(Player player) {
		hidden.add(player.getName());
	}

	public void showPlayer(Player player) {
		hidden.remove(player.getName());
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("[" + getName() + "] sound " + sound);
	}

	public void kickPlayer(String message) {
		System.out.println(getName() + " kicked: " + message);
		Bukkit.getServer().quit(this);
	}

	@Override
	public String toString() {
		return getName() + " at " + getLocation() + ", allowFlight " + allowFlight + ", flying " + flying + ", health "
				+ health + ", food " + foodLevel + ", velocity " + velocity + ", slots " + inventory + ", cannot see " + hidden;
	}
}
