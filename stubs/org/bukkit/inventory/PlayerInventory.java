// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class PlayerInventory {
    private final Player holder;

    public PlayerInventory(Player holder) {
        this.holder = holder;
    }

    /**
     * Only prints; holds no items.
     */
    public void clear() {
        System.out.println("* " + holder + " inventory cleared");
    }
}
