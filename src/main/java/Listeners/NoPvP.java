/*
 * Cancels all entity damage events of any cause, not only player attacks.
 */
package Listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class NoPvP implements Listener {

	@EventHandler
	public void pvp(EntityDamageEvent e) {
		e.setCancelled(true);
	}
	
}
