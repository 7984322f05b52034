/*
 * Cancels every weather change event, so each world keeps its current weather.
 */
package Listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class NoWeatherChange implements Listener {

     @EventHandler
	 public void WeatherChanger(WeatherChangeEvent e){
	     e.setCancelled(true);
	 }
	
}
