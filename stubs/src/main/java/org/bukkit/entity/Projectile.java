// Stand-in for the server API: something that was shot.
package org.bukkit.entity;

import org.bukkit.Location;

public class Projectile extends Entity {
	private final Object shooter;

	public Projectile(String name, Location location, Object shooter) {
		super(name, location);
		this.shooter = shooter;
	}

	public Object getShooter() {
		return shooter;
	}
}
