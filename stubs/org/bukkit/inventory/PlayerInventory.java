// Stand-in for the Bukkit API: a player inventory, which holds no items here.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class PlayerInventory {
    private final Player holder;

    public PlayerInventory(Player holder) {
        this.holder = holder;
    }

    public void clear() {
        System.out.println("* " + holder + " inventory cleared");
    }
}
