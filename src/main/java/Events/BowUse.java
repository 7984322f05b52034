/*
 * Cancels durability loss on any bow a player uses, so bows never wear out; other items are left
 * alone.
 */
package Events;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemDamageEvent;

public class BowUse implements Listener{
	@EventHandler
	public void OnBowUseEvent(PlayerItemDamageEvent e) {
		if(e.getItem().getType() != Material.BOW) {
			return;
		}
		e.setCancelled(true);
	}
}
