/*
 * On join, when Give_TeleportBow_on_join is true, puts an arrow named from config into
 * TeleportArrow_Slot. Every player gets it if TeleportBow_Permission is the text "null"; otherwise
 * only players with that permission do. It uses the same keys as the bow given on join and the
 * arrow refill after a teleport shot.
 */
package Events;

import Main.Main_2;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JoinArrow implements Listener{
	Main_2 plugin;

  public JoinArrow(Main_2 main) {
    this.plugin = main;
  }
	
	@EventHandler
	  public void playerJoinEventArrow(PlayerJoinEvent event) {
		if (Main_2.plugin.getConfig().getBoolean("TeleportBow.Give_TeleportBow_on_join") == false) {
			return;
		} 
		Player player = event.getPlayer();
		ItemStack is = new ItemStack(Material.ARROW);
		ItemMeta im = is.getItemMeta();
		// & codes in the configured name become colors.
		im.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main_2.plugin.getConfig().getString("TeleportBow.TeleportArrow_Name")));
		is.setItemMeta(im);
		if (Main_2.plugin.getConfig().getString("TeleportBow.TeleportBow_Permission").equals("null")) {
			// setItem replaces the slot's contents, so rejoining leaves a single arrow there
			// rather than adding to a stack.
			player.getInventory().setItem(Main_2.plugin.getConfig().getInt("TeleportBow.TeleportArrow_Slot"), is);
		} else if (player.hasPermission(Main_2.plugin.getConfig().getString("TeleportBow.TeleportBow_Permission"))) {
			player.getInventory().setItem(Main_2.plugin.getConfig().getInt("TeleportBow.TeleportArrow_Slot"), is);
		}
		return;
		}
}
