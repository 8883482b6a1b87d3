/*
 * Checks each player's mode on every movement, so a creative player is caught as soon as they
 * move. It forces survival, broadcasts the catch, sets a red and blue custom name and empties the
 * inventory.
 */
package free.pietro.noGamemode;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class EverSurvival implements Listener {

    @EventHandler
    public void OnMove(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        // This runs on every move event, head turns included, so for most calls this comparison is
        // the only work done.
        if (p.getGameMode() == GameMode.CREATIVE) {
            p.setGameMode(GameMode.SURVIVAL);
            Bukkit.broadcastMessage("O Elemento" + p.getPlayer().getDisplayName() + "Mudou de gamemode e foi pego pelo EverSurvival NGC Extension");
            Bukkit.broadcastMessage(ChatColor.RED + "Punindo o elemento");
            p.setCustomName(ChatColor.RED + "Elemento" + ChatColor.BLUE + "Criativo");
            // The inventory is cleared after the switch to survival, and the broadcast that
            // follows reports it.
            p.getInventory().clear();
            Bukkit.broadcastMessage("Inventario de" + p.getPlayer().getDisplayName() + "Foi limpo como " + ChatColor.YELLOW + "PUNICAO");
        }
    }
}
