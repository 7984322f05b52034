// Stand-in for the server API: a player's inventory slots.
package org.bukkit.inventory;

import java.util.Map;
import java.util.TreeMap;

public class PlayerInventory {
	private final Map<Integer, ItemStack> slots = new TreeMap<Integer, ItemStack>();

	public void setItem(int slot, ItemStack item) {
		slots.put(slot, item);
	}

	@Override
	public String toString() {
		return slots.toString();
	}
}
