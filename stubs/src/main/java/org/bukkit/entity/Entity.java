// Stand-in for the server API: something in the world.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
	private final String name;
	private Location location;

	public Entity(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location.clone();
	}

	public void teleport(Location location) {
		this.location = location.clone();
	}

	public void remove() {
		// Only prints, unlike Bukkit, which removes the entity.
		System.out.println("removed " + name);
	}
}
