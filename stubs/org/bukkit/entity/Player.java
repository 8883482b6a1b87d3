// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
    private final PlayerInventory inventory = new PlayerInventory(this);
    private GameMode gameMode;
    private boolean op;

    public Player(String name, GameMode gameMode) {
        super(name);
        this.gameMode = gameMode;
    }

    public Player getPlayer() {
        return this;
    }

    public String getDisplayName() {
        return getName();
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode mode) {
        if (mode != gameMode) {
            Bukkit.getPluginManager().callEvent(new PlayerGameModeChangeEvent(this, mode));
            gameMode = mode;
            System.out.println("* " + this + " game mode " + mode);
        }
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public void setCustomName(String name) {
        System.out.println("* " + this + " custom name " + name);
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    /**
     * Ignores the permission name: any permission is granted exactly when the player is op, unlike
     * Bukkit's per-permission check.
     */
    public boolean hasPermission(String permission) {
        return op;
    }

    @Override
    public String toString() {
        return getName();
    }
}
