// Stand-in for the server API: an arrow.
package org.bukkit.entity;

import org.bukkit.Location;

public class Arrow extends Projectile {
	public Arrow(Location location, Object shooter) {
		super("ARROW", location, shooter);
	}
}
