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
    private static String run(String... lines) throws Exception {
        PrintStream standardOut = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            new StandInServer().run(new BufferedReader(new StringReader(String.join("\n", lines))));
        } finally {
            System.setOut(standardOut);
        }
        return out.toString();
    }

    private static int count(String text, String part) {
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    @Test
    public void enablingPrintsTheBannerAndStopTheClosingBanner() throws Exception {
        String banner = "[console] NoGamemodeChange\n[console] Ligado\n[console] By DevExemplo\n"
                + "[console] Ligado\n[console] NoGamemodeChange\n";
        assertEquals(banner + "[console] ESV NGC extension\n[console] Ligada\n" + banner, run("stop", "/op"));
    }

    @Test
    public void consoleCommandsAreAnsweredApenasParaPlayers() throws Exception {
        assertEquals(3, count(run("/gamemode creative", "/give", "/op Ana"), "[console] Apenas Para Players\n"));
    }

    @Test
    public void gamemodeAnswersAnOperator() throws Exception {
        String out = run("join Ana", "op Ana", "Ana /gamemode Creative", "Ana /gamemode criativo",
                "Ana /gamemode survival", "Ana /gamemode");
        assertTrue(out.contains("[Ana] tu ta usando criativo mano?\n[Ana] tu ta ficano doido mano?\n"));
        assertTrue(out.contains("[Ana] Anatu ta tentando entrar no criativo mano?\n"));
        assertEquals(2, count(out, "* Ana custom name [Criativo]Ana\n"));
        assertTrue(out.contains("[Ana] Ana, eu confiei em voce\n"));
        assertTrue(out.contains("[Ana] use /gamemode 1/0. Survival/ Creative\n"));
    }

    @Test
    public void giveAnswersAnOperator() throws Exception {
        String out = run("join Ana", "op Ana", "Ana /give", "Ana /give Ana ", "Ana /give Ana x");
        assertTrue(out.contains("[Ana] escolha um Player, e um item\n"));
        assertEquals(1, count(out, "[Ana] teste\n"));
    }

    @Test
    public void opAnswersAnyPlayer() throws Exception {
        String out = run("join Ana", "Ana /op", "Ana /op Ana", "Ana /op Bob");
        assertTrue(out.contains("[Ana] use /op <Jogador>\n"));
        assertEquals(1, count(out, "[Ana] Ana, por que voce qr op?\n"));
    }

    @Test
    public void gamemodeAndGiveIgnoreAPlayerWhoIsNotOperator() throws Exception {
        String out = run("join Ana", "Ana /gamemode creative", "Ana /gamemode", "Ana /give");
        assertFalse(out.contains("mano?") || out.contains("custom name") || out.contains("use /") || out.contains("escolha"));
    }
}
