/*
 * Cancels every damage event caused by drowning, whatever entity takes it; all other causes pass
 * through.
 */
package Listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

public class NoWaterDamage implements Listener {

	@EventHandler
	public void water(EntityDamageEvent e) {
		if (e.getCause() == DamageCause.DROWNING) {
			e.setCancelled(true);
		}
	}

}
