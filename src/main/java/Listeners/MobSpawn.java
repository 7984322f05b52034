/*
 * Removes each creature as it spawns, at HIGHEST priority so it runs after lower-priority
 * handlers; the spawn event itself is not cancelled.
 */
package Listeners;

import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class MobSpawn implements Listener {

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onCreatureSpawn(CreatureSpawnEvent event) {
	  Entity entity = event.getEntity();
	  entity.remove();
	}
	
}
