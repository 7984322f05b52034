/*
 * Cancels every food level change event, so hunger stays fixed for all entities.
 */
package Listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class NoFoodLevelChange implements Listener {
	

	@EventHandler
	public void FoodLevelEvent(FoodLevelChangeEvent e) {
		e.setCancelled(true);
	}

	
}
