// Stand-in for the server API: the materials of blocks and items.
package org.bukkit;

public enum Material {
	AIR, GOLD_PLATE, BOW, ARROW, DIAMOND_SWORD
}
