// Stand-in for the server API: an event; the console reports the cancelled flag of those that can be cancelled.
package org.bukkit.event;

public class Event {
	private boolean cancelled;

	/**
	 * Every event can be cancelled here; in Bukkit only Cancellable events can.
	 */
	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
