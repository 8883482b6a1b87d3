// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerInventoryEvent extends PlayerEvent {
    public PlayerInventoryEvent(Player player) {
        super(player);
    }
}
