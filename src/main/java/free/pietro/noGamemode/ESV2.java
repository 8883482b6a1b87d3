/*
 * Bukkit event listener that keeps players out of creative mode. Each handler inspects a player
 * event. When the player is in creative, or is moving into it, the handler forces survival and
 * announces it to the server or to the player; some handlers also clear the inventory. The
 * handlers share no state and read the player's mode from the server when the event arrives. Two
 * handlers listen to the same game mode change event: one reads the target mode, the other the
 * mode being left.
 */
package free.pietro.noGamemode;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerInventoryEvent;
import org.bukkit.event.player.PlayerItemBreakEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class ESV2 implements Listener{

    @EventHandler
    public void onChange(PlayerGameModeChangeEvent e) {
        Player p = e.getPlayer();
        // This is broadcast to every player on each game mode change, before any check, so a
        // change into survival is announced too.
        Bukkit.broadcastMessage("verificando o" + p.getPlayer().getDisplayName() +"suspeita de gamemode");
        // The change event fires before the new mode is applied, so the mode being changed to is
        // read from the event: a player switching into creative is announced and has the inventory
        // cleared.
        if(e.getNewGameMode() == GameMode.CREATIVE){
            p.setGameMode(GameMode.SURVIVAL);
            Bukkit.broadcastMessage("O Player" + p.getPlayer().getDisplayName() + "Foi vericado e trocou o Gamemode para criativo");
            p.getInventory().clear();
        }
    }
    @EventHandler
    public void onItemBreak(PlayerItemBreakEvent event){
        Player p = event.getPlayer();
        // The item break serves only as a moment to re-check the mode, and the player is told
        // privately rather than by broadcast.
        if(p.getGameMode() == GameMode.CREATIVE){
            p.setGameMode(GameMode.SURVIVAL);
            p.sendMessage("voce foi verificado, agora voce esta no gamemode");
        }
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();
        p.sendMessage("Obrigado por entrar");
        // This checks the server's default mode, not the joining player's own, so one join resets
        // it for everyone who joins later. It runs on every join but only changes and broadcasts
        // when the default is creative.
        if(Bukkit.getDefaultGameMode()== GameMode.CREATIVE){
            Bukkit.setDefaultGameMode(GameMode.SURVIVAL);
            Bukkit.broadcastMessage("O Modo de jogo padrao foi verificado e alterado");
        }
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent e){
        Player p = e.getPlayer();
        if(p.getGameMode() == GameMode.CREATIVE){
            p.setGameMode(GameMode.SURVIVAL);
            Bukkit.broadcastMessage("O Player" + p.getPlayer().getDisplayName() + " foi verificado e estava no criativo");
        }

    }

    /**
     * This shares the change event with onChange, and neither handler sets a priority, so this
     * code fixes no order between them.
     */
    @EventHandler
    public void onLeaveSurvival(PlayerGameModeChangeEvent e){
        Player p = e.getPlayer();
        // The player's mode is still the old one during this event, so this clears the inventory
        // whenever a player leaves survival, whatever the target mode is.
        if(p.getGameMode() == GameMode.SURVIVAL){
            p.getInventory().clear();
            Bukkit.broadcastMessage("o Player" + p.getPlayer().getDisplayName() + "FOi punido por criativo");
        }
    }

    @EventHandler
    public void onInventory(PlayerInventoryEvent e){
        Player p = e.getPlayer();
        if(p.getGameMode() == GameMode.CREATIVE) {
            p.setGameMode(GameMode.SURVIVAL);
            Bukkit.broadcastMessage(ChatColor.AQUA + p.getName() + "Foi pego usando criativo pelo" + ChatColor.BOLD +ChatColor.GOLD + "ESV NGC extension");
            // getOnlinePlayers returns a collection, so its string form is what gets concatenated
            // into the message.
            Bukkit.broadcastMessage("Os outros" + Bukkit.getOnlinePlayers() + "Tambem estao sendo vigiados");
        }
    }

}
