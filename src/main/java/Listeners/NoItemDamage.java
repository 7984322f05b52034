/*
 * Cancels every item durability loss event, so tools and armour do not wear down.
 */
package Listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemDamageEvent;

public class NoItemDamage implements Listener {
	 
    @EventHandler
    public void OnPlayerItemDamageEvent(PlayerItemDamageEvent event){
        event.setCancelled(true);
    }

}
