// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Collection;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    static StandInServer server;

    public static CommandSender getConsoleSender() {
        return server.console;
    }

    public static PluginManager getPluginManager() {
        return server.pluginManager;
    }

    public static Collection<Player> getOnlinePlayers() {
        return server.players.values();
    }

    public static GameMode getDefaultGameMode() {
        return server.defaultGameMode;
    }

    /**
     * Unlike Bukkit, this stub prints the change to standard output.
     */
    public static void setDefaultGameMode(GameMode mode) {
        server.defaultGameMode = mode;
        System.out.println("* default game mode " + mode);
    }

    public static void broadcastMessage(String message) {
        System.out.println("[broadcast] " + message);
    }
}
