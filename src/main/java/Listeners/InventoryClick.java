/*
 * Cancels every inventory click for all players, with no permission check, so items cannot be
 * moved.
 */
package Listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClick implements Listener {

      @EventHandler
	  public void OnInventoryClickEvent(InventoryClickEvent event){
	     event.setCancelled(true);
	  }

}
