// Stand-in for a Minecraft server: loads the plugin that plugin.yml names and plays console lines against it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerInventoryEvent;
import org.bukkit.event.player.PlayerItemBreakEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    final CommandSender console = new CommandSender("console");
    final PluginManager pluginManager = new PluginManager();
    final Map<String, Player> players = new LinkedHashMap<>();
    GameMode defaultGameMode = GameMode.SURVIVAL;

    public StandInServer() {
        // Unlike Bukkit.setServer, which refuses a second server, each new instance replaces the
        // one Bukkit reads.
        Bukkit.server = this;
    }

    public static void main(String[] args) throws Exception {
        new StandInServer().run(new BufferedReader(new InputStreamReader(System.in)));
    }

    public void run(BufferedReader input) throws Exception {
        Map<?, ?> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        Map<?, ?> commands = (Map<?, ?>) description.get("commands");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        for (String line = input.readLine(); line != null && !line.equals("stop"); line = input.readLine()) {
            String[] words = line.split(" ", -1);
            if (words.length > 1 && words[1].startsWith("/")) {
                String name = words[1].substring(1);
                CommandSender sender = words[0].equals("console") ? console : players.get(words[0]);
                // Commands missing from plugin.yml get no reply at all, where a real server
                // reports them as unknown.
                if (commands.containsKey(name)) {
                    // The onCommand result is ignored, so false shows no usage text as a real
                    // server would.
                    plugin.onCommand(sender, new Command(name), name, Arrays.copyOfRange(words, 2, words.length));
                }
            } else if (words[0].equals("join")) {
                players.put(words[1], new Player(words[1], defaultGameMode));
                pluginManager.callEvent(new PlayerJoinEvent(players.get(words[1])));
            } else if (words[0].equals("op")) {
                players.get(words[1]).setOp(true);
            } else if (words[0].equals("gamemode")) {
                players.get(words[1]).setGameMode(GameMode.valueOf(words[2].toUpperCase()));
            } else if (words[0].equals("defaultgamemode")) {
                Bukkit.setDefaultGameMode(GameMode.valueOf(words[1].toUpperCase()));
            } else if (words[0].equals("move")) {
                pluginManager.callEvent(new PlayerMoveEvent(players.get(words[1])));
            } else if (words[0].equals("interact")) {
                pluginManager.callEvent(new PlayerInteractEvent(players.get(words[1])));
            } else if (words[0].equals("break")) {
                pluginManager.callEvent(new PlayerItemBreakEvent(players.get(words[1])));
            } else if (words[0].equals("inventory")) {
                pluginManager.callEvent(new PlayerInventoryEvent(players.get(words[1])));
            }
        }
        plugin.onDisable();
    }
}
