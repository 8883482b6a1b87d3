package free.pietro.noGamemode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.regex.Pattern;
import org.bukkit.StandInServer;
import org.junit.Test;

public class PluginTest {
    /**
     * Redirects System.out into a UTF-8 buffer for the run and restores it in finally, even on
     * failure; any exception is rethrown as an AssertionError.
     */
    private static String run(String... lines) {
        PrintStream standardOut = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            System.setOut(new PrintStream(out, true, "UTF-8"));
            new StandInServer().run(new BufferedReader(new StringReader(String.join("\n", lines))));
            return out.toString("UTF-8");
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            System.setOut(standardOut);
        }
    }

    private static int count(String text, String part) {
        // Quoting keeps characters such as [ and * literal, and the -1 limit keeps trailing empty
        // pieces, so pieces minus one is the match count: splitting "a\nb\na\n" on "a\n" gives
        // three pieces, so 2.
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    @Test
    public void enablingPrintsTheBannerAndStopTheClosingBanner() {
        String banner = "[console] NoGamemodeChange\n[console] Ligado\n[console] By DevExemplo\n"
                + "[console] Ligado\n[console] NoGamemodeChange\n";
        // stop ends the loop before "console /op" is read, so all output comes from onEnable and
        // onDisable.
        assertEquals(banner + "[console] ESV NGC extension\n[console] Ligada\n" + banner, run("stop", "console /op"));
    }

    @Test
    public void consoleCommandsAreAnsweredApenasParaPlayers() {
        assertEquals(3, count(run("console /gamemode creative", "console /give", "console /op Ana"), "[console] Apenas Para Players\n"));
    }

    @Test
    public void gamemodeAnswersAnOperator() {
        String out = run("join Ana", "op Ana", "Ana /gamemode Creative", "Ana /gamemode criativo",
                "Ana /gamemode survival", "Ana /gamemode");
        assertEquals(3, count(out, "mano?\n"));
        assertEquals(2, count(out, "* Ana custom name [Criativo]Ana\n"));
        assertTrue(out.contains("[Ana] Ana, eu confiei em voce\n"));
        assertTrue(out.contains("[Ana] use /gamemode 1/0. Survival/ Creative\n"));
    }

    @Test
    public void giveAnswersAnOperator() {
        // "Ana /give Ana " splits into the args Ana and an empty string, so it has two arguments,
        // as "Ana /give Ana x" does.
        String out = run("join Ana", "op Ana", "Ana /give", "Ana /give Ana ", "Ana /give Ana x");
        assertTrue(out.contains("[Ana] escolha um Player, e um item\n"));
        assertEquals(1, count(out, "[Ana] teste\n"));
    }

    @Test
    public void opAnswersAnyPlayer() {
        String out = run("join Ana", "Ana /op", "Ana /op Ana", "Ana /op Bob");
        assertTrue(out.contains("[Ana] use /op <Jogador>\n"));
        assertEquals(1, count(out, "[Ana] Ana, por que voce qr op?\n"));
    }

    @Test
    public void gamemodeAndGiveIgnoreAPlayerWhoIsNotOperator() {
        // With no op line the Player stub grants no permission, so no operator reply may appear.
        String out = run("join Ana", "Ana /gamemode creative", "Ana /gamemode", "Ana /give");
        assertFalse(out.contains("mano?") || out.contains("custom name") || out.contains("use /") || out.contains("escolha"));
    }

    @Test
    public void moveSetsACreativePlayerToSurvivalAndPunishesOnce() {
        // The Player stub prints SURVIVAL only on a real change, so the block after it must appear
        // once across both moves.
        String out = run("defaultgamemode creative", "join Ana", "move Ana", "move Ana", "join Bob");
        assertEquals(1, count(out, "SURVIVAL\n[broadcast] O ElementoAnaMudou de gamemode e foi pego pelo EverSurvival"
                + " NGC Extension\n[broadcast] \u00a7cPunindo o elemento\n* Ana custom name \u00a7cElemento\u00a79Criativo"
                + "\n* Ana inventory cleared\n[broadcast] Inventario deAnaFoi limpo como \u00a7ePUNICAO\n"));
        assertTrue(out.contains("[Bob] Obrigado"));
    }

    @Test
    public void gameModeChangeIntoCreativeIsPunished() {
        String out = run("join Ana", "gamemode Ana creative");
        assertTrue(out.contains("[broadcast] verificando oAnasuspeita"));
        assertTrue(out.contains("[broadcast] O PlayerAnaFoi vericado e trocou"));
        assertTrue(out.contains("[broadcast] o PlayerAnaFOi punido"));
        assertTrue(out.contains("* Ana inventory cleared"));
        // The change back to survival still triggers the check once, but no creative message or
        // inventory clear.
        out = run("defaultgamemode creative", "join Ana", "gamemode Ana survival");
        assertEquals(1, count(out, "verificando"));
        assertFalse(out.contains("criativo\n") || out.contains("inventory cleared"));
    }

    @Test
    public void itemBreakTellsTheCreativePlayerPrivately() {
        // sendMessage tags the reply with [Ana], so it must not appear as a broadcast.
        String out = run("defaultgamemode creative", "join Ana", "break Ana");
        assertTrue(out.contains("SURVIVAL\n[Ana] voce foi verificado, agora voce esta no gamemode\n"));
        assertFalse(out.contains("[broadcast] voce"));
    }

    @Test
    public void joinThanksThePlayerAndCorrectsACreativeDefault() {
        // Ana's join resets the default to survival, so Bob's join gives no second broadcast.
        String out = run("defaultgamemode creative", "join Ana", "join Bob");
        assertTrue(out.contains("[Ana] Obrigado por entrar\n* default game mode SURVIVAL\n"));
        assertTrue(out.contains("[Bob] Obrigado por entrar\n"));
        assertEquals(1, count(out, "[broadcast] O Modo de jogo padrao foi verificado e alterado\n"));
    }

    @Test
    public void interactSetsACreativePlayerToSurvival() {
        assertTrue(run("defaultgamemode creative", "join Ana", "interact Ana")
                .contains("SURVIVAL\n[broadcast] O PlayerAna foi verificado e estava no criativo\n"));
    }

    @Test
    public void inventorySetsACreativePlayerToSurvivalAndWarnsTheOthers() {
        // The list of others is the online players in join order, kept by StandInServer's
        // LinkedHashMap.
        assertTrue(run("defaultgamemode creative", "join Ana", "join Bob", "inventory Ana").contains("SURVIVAL\n[broadcast] "
                + "\u00a7bAnaFoi pego usando criativo pelo\u00a7l\u00a76ESV NGC extension\n[broadcast] Os outros[Ana, Bob]Tambem"));
    }
}
