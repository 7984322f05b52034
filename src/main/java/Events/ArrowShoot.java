/*
 * Makes a player's arrow teleport them: when it hits, the shooter moves to the arrow's spot while
 * keeping their own facing. The arrow entity is removed, and a named arrow is put back into a
 * configured inventory slot so the player can shoot again. If TeleportBow_Permission is the
 * literal text "null", every player can use it; otherwise only holders of that permission
 * teleport, and nothing happens for other players' arrows. An optional sound plays at the landing
 * spot, and each of the two branches uses a different sound.
 */
package Events;

import Main.Main_2;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ArrowShoot implements Listener {
	Main_2 plugin;

  public ArrowShoot(Main_2 main) {
    this.plugin = main;
  }
	@EventHandler
	public void onArrowShoot(ProjectileHitEvent event) {
		// Skeletons, dispensers and other non-player shooters are ignored, as are projectiles that
		// are not arrows.
		if (!(event.getEntity().getShooter() instanceof Player)) {
			return;
		} 
		if (!(event.getEntity() instanceof Arrow)) {
			return;
		} 
		Player player = (Player) event.getEntity().getShooter();
		// This compares against the text "null", not a Java null.
		if (Main_2.plugin.getConfig().getString("TeleportBow.TeleportBow_Permission").equals("null")) {
			Location l = event.getEntity().getLocation();
		
			// The shooter's yaw and pitch are copied onto the arrow's location, so the player
			// keeps looking the same way after teleporting instead of taking the arrow's angle.
			l.setYaw(player.getLocation().getYaw());
			l.setPitch(player.getLocation().getPitch());
			
			if (Main_2.plugin.getConfig().getBoolean("TeleportBow.TeleportBow_Sound_Effect") == true) {
					player.playSound(l, Sound.AMBIENCE_CAVE, 1.0F, 1.0F);
			}
			player.teleport(l);
			// The spent arrow is removed so it does not lie in the world. The replacement below
			// overwrites whatever is in the slot; slot numbers 0 to 8 are the hotbar.
			event.getEntity().remove();
			ItemStack is = new ItemStack(Material.ARROW);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main_2.plugin.getConfig().getString("TeleportBow.TeleportArrow_Name")));
			is.setItemMeta(im);
			if (Main_2.plugin.getConfig().getString("TeleportBow.TeleportBow_Permission").equals("null")) {
				player.getInventory().setItem(Main_2.plugin.getConfig().getInt("TeleportBow.TeleportArrow_Slot"), is);
			} else if (player.hasPermission(Main_2.plugin.getConfig().getString("TeleportBow.TeleportBow_Permission"))) {
				player.getInventory().setItem(Main_2.plugin.getConfig().getInt("TeleportBow.TeleportArrow_Slot"), is);
			}
			return;
		} if (player.hasPermission(Main_2.plugin.getConfig().getString("TeleportBow.TeleportBow_Permission"))) {
			Location l = event.getEntity().getLocation();
			
			l.setYaw(player.getLocation().getYaw());
			l.setPitch(player.getLocation().getPitch());
			
			if (Main_2.plugin.getConfig().getBoolean("TeleportBow.TeleportBow_Sound_Effect") == true) {
				player.playSound(l, Sound.ENDERMAN_STARE, 1.0F, 1.0F);
			}
			player.teleport(l);
			event.getEntity().remove();
			ItemStack is = new ItemStack(Material.ARROW);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main_2.plugin.getConfig().getString("TeleportBow.TeleportArrow_Name")));
			is.setItemMeta(im);
			if (Main_2.plugin.getConfig().getString("TeleportBow.TeleportBow_Permission").equals("null")) {
				player.getInventory().setItem(Main_2.plugin.getConfig().getInt("TeleportBow.TeleportArrow_Slot"), is);
			} else if (player.hasPermission(Main_2.plugin.getConfig().getString("TeleportBow.TeleportBow_Permission"))) {
				player.getInventory().setItem(Main_2.plugin.getConfig().getInt("TeleportBow.TeleportArrow_Slot"), is);
				} 
		} 
	}
}
