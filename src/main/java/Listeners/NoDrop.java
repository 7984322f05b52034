/*
 * Cancels every item drop for all players, so items stay in their inventories.
 */
package Listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class NoDrop implements Listener {

	 @EventHandler
     public void OnPlayerDropItemEvent(PlayerDropItemEvent event){
        event.setCancelled(true);
	}

}
