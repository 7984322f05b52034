// Stand-in for the server API: the sounds a player can hear.
package org.bukkit;

public enum Sound {
	AMBIENCE_CAVE, ENDERMAN_STARE
}
