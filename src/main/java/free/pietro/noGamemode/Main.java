/*
 * Plugin entry point. On enable it prints a banner to the console and registers the two
 * creative-blocking listeners, EverSurvival and ESV2; on disable it prints the same banner. It
 * also handles the gamemode, give and op commands by name. Only players get past the first check,
 * and gamemode and give sit under a permission check while op does not. No command branch changes
 * a game mode or grants anything: they only send messages or set the sender's custom name.
 */
package free.pietro.noGamemode;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor, Listener {


    @Override
    public void onEnable() {
        Bukkit.getConsoleSender().sendMessage("NoGamemodeChange");
        Bukkit.getConsoleSender().sendMessage("Ligado");
        Bukkit.getConsoleSender().sendMessage("By DevExemplo");
        Bukkit.getConsoleSender().sendMessage("Ligado");
        Bukkit.getConsoleSender().sendMessage("NoGamemodeChange");
        // Listeners are registered only here, each as a new instance holding no state, so they
        // receive events once enable has run.
        Bukkit.getPluginManager().registerEvents(new EverSurvival(), this);
        Bukkit.getPluginManager().registerEvents(new ESV2(), this);
        Bukkit.getConsoleSender().sendMessage("ESV NGC extension");
        Bukkit.getConsoleSender().sendMessage("Ligada");
        super.onEnable();

    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage("NoGamemodeChange");
        // This prints the same banner lines as onEnable.
        Bukkit.getConsoleSender().sendMessage("Ligado");
        Bukkit.getConsoleSender().sendMessage("By DevExemplo");
        Bukkit.getConsoleSender().sendMessage("Ligado");
        Bukkit.getConsoleSender().sendMessage("NoGamemodeChange");

        super.onDisable();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // verificando se quem digitou o comando é um player no minecraft ou pelo console.
        if (!(sender instanceof Player)) {
            sender.sendMessage("Apenas Para Players");
            // Returning true here, as at every exit, stops Bukkit from printing the command's
            // usage text.
            return true;
        }
        // The instanceof check above guards this cast, so p is a Player for the rest of the
        // method.
        Player p = (Player) sender;
        if (p.hasPermission("")) {
            if (cmd.getName().equalsIgnoreCase("gamemode")) {
                if (args.length == 0) {
                    p.sendMessage("use /gamemode 1/0. Survival/ Creative");
                    return true;
                }
                // The argument is lowercased first, so "Creative" and "CREATIVE" both take the
                // creative case. Any argument other than the three listed matches no case, and
                // nothing further is sent.
                switch (args[0].toLowerCase()) {
                    case "creative":
                        p.sendMessage("tu ta usando criativo mano?");
                        p.sendMessage("tu ta ficano doido mano?");
                        // Only the custom name is set, built from the display name; the game mode
                        // itself is not changed.
                        p.setCustomName("[Criativo]" + p.getPlayer().getDisplayName());
                        p.sendMessage("agora eu te almadiï¿½arei");
                        break;

                    case "survival":
                        p.sendMessage("que porra ï¿½ essa" + p.getPlayer() + "tu ta mudando de gamemode por que");
                        p.sendMessage(p.getPlayer() + ", eu confiei em voce");
                        p.sendMessage("");

                        break;

                    case "criativo":
                        p.sendMessage(p.getPlayer() + "tu ta tentando entrar no criativo mano?");
                        p.sendMessage("agora eu te almadicoarei");
                        // Here the Player object itself is concatenated, so its string form, not
                        // the display name, goes into the name.
                        p.setCustomName("[Criativo]" + p.getPlayer());
                        break;
                }
            }

            if (!(sender instanceof Player)) {
                sender.sendMessage("ta tentando pelo console?");
            }

            // This is not an else of the gamemode check, but the command names differ, so at most
            // one of the two branches runs.
            if (cmd.getName().equalsIgnoreCase("give")) {
                if (args.length == 0) {
                    p.sendMessage("escolha um Player, e um item");
                    return true;
                }

                if (args.length == 1) {
                    if (args[0].equals(p.getPlayer().getDisplayName())) {
                    }
                }
                if (args.length == 2) {
                    if (args[1].equals("")) {
                        p.sendMessage("teste");
                    }
                }
            }
        }
        if (sender instanceof Player) {
            sender.sendMessage("");
        }

        // um comando de OP
        if (cmd.getName().equalsIgnoreCase("op")) {
            // With no arguments it prints usage but does not return; the length-one check below
            // then fails and the method ends at the final return.
            if (args.length == 0) {
                p.sendMessage("use /op <Jogador>");
            }
            if (args.length == 1) {
                // This is an exact, case-sensitive match against the sender's own display name, so
                // only naming oneself gets a reply.
                if (args[0].equals(p.getPlayer().getDisplayName())) {
                    p.sendMessage(p.getPlayer() + ", por que voce qr op?");
                }

            }
        }

        return true;
    }
}
