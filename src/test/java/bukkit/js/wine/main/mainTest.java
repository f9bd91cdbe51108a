/*
 * Runs the plugin end to end. Each test starts a fresh in-process Server in a temporary plugins
 * folder, scripts actions as text lines and checks the captured transcript. Messages, closed
 * inventories and each action's outcome all go to one UTF-8 stream, so assertions match exact
 * strings in order, mostly at the transcript's end. A config flag is switched off by writing an
 * edited copy of the bundled config.yml before the plugin loads.
 */
package bukkit.js.wine.main;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class mainTest {

    /**
     * Ends with '§', so the code letter of each message follows it, such as the 'c' of the console
     * refusal.
     */
    static final String TAG = "§8[§eDupeProtect§8] §";
    static final String DENY = "[to bob] " + TAG + "eBooks and quills are not allowed!\n";
    /**
     * When both are sent, the admin report comes before the player's refusal, as the
     * concatenations below require. Crafting is the exception.
     */
    static final String ADMIN = "[to ann] " + TAG + "ebob tried to use a book and quill.\n";

    static final Path DEFAULTS = Paths.get("src/main/resources/config.yml");

    @TempDir
    Path plugins;

    /** Starts the plugin with the flag "off" set to 0; the admin ann and bob join, then the actions run. */
    String run(String off, String... actions) {
        try {
            if (off != null) {
                Path config = Files.createDirectories(plugins.resolve("DupeProtect")).resolve("config.yml");
                // Example: off = "enabled" turns "enabled: 1" into "enabled: 0". A key not written
                // as "key: 1" leaves the defaults unchanged.
                Files.write(config, read(DEFAULTS).replace(off + ": 1", off + ": 0").getBytes());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Server server = new Server(new PrintStream(out, true, "UTF-8"));
            server.load(getClass().getClassLoader(), plugins.toFile());
            // Only ann holds the admin permission, so she gets the reports and bob does not.
            server.act("join ann dupeprotect.antibook.admin");
            server.act("join bob");
            for (String action : actions) server.act(action);
            return out.toString("UTF-8");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static String read(Path path) throws IOException {
        return new String(Files.readAllBytes(path));
    }

    @Test
    void startWritesTheDefaultConfigAndKeepsAnEditedOne() throws IOException {
        // With no config present, the only output is the load message, and the defaults are copied
        // byte for byte.
        assertEquals("[to CONSOLE] §a[DupeProtect] Plugin Loaded Successfully!\n", run(null));
        Path config = plugins.resolve("DupeProtect/config.yml");
        assertEquals(read(DEFAULTS), read(config));
        // A second start must keep this edited file rather than restore the defaults.
        Files.write(config, "enabled: 0\n".getBytes());
        run(null);
        assertEquals("enabled: 0\n", read(config));
    }

    @Test
    void antibookTellsWhetherTheFeatureIsEnabled() {
        String[] ask = {"join eve dupeprotect.antibook.toggle", "eve /antibook"};
        // The trailing "\neve " proves the reply is the last line before eve's inventory line.
        assertTrue(run(null, ask).contains("currently enabled, disable it from config.\neve "));
        assertTrue(run("enabled", ask).contains("currently disabled, enable it from config.\neve "));
    }

    @Test
    void dupeprotectTellsTheVersionWhileEnabled() {
        String[] ask = {"join eve dupeprotect.command.dp", "eve /dupeprotect"};
        assertTrue(run(null, ask).contains(TAG + "eYou are currently running version 1.12.\neve "));
        // Joins print nothing, so "Successfully!\neve " proves the command replied nothing while
        // disabled.
        assertTrue(run("enabled", ask).contains("Successfully!\neve "));
    }

    @Test
    void commandsRefuseTheConsoleAndPlayersWithoutPermission() {
        String console = "[to CONSOLE] " + TAG + "cOnly players can activate this command!\n";
        String bob = "[to bob] " + TAG + "eYou do not have permission!\nbob inventory=[]\n";
        String out = run(null, "/antibook", "/dupeprotect", "bob /antibook", "bob /dupeprotect");
        assertTrue(out.endsWith(console + console + bob + bob));
    }

    @Test
    void editingABookIsCancelledAndReported() {
        assertTrue(run(null, "bob edit").endsWith(ADMIN + DENY + "bob cancelled inventory=[]\n"));
    }

    @Test
    void changingTheHeldSlotWithABookAndQuillRemovesTheBooks() {
        String out = run(null, "bob give WRITABLE_BOOK", "bob give WRITTEN_BOOK", "bob give BOOK", "bob hold");
        // Example: [WRITABLE_BOOK, WRITTEN_BOOK, BOOK] leaves [BOOK]. Written and writable books
        // go, and plain books stay.
        assertTrue(out.endsWith(ADMIN + DENY + "bob cancelled inventory=[BOOK]\n"));
    }

    @Test
    void pickingUpABookAndQuillIsCancelledAndRemovesTheBooks() {
        String out = run(null, "bob give WRITTEN_BOOK", "bob pickup WRITABLE_BOOK", "bob pickup BOOK");
        // The held written book is removed and the cancelled book and quill is never added. The
        // later plain book is picked up.
        assertTrue(out.endsWith(ADMIN + DENY + "bob cancelled inventory=[]\nbob inventory=[BOOK]\n"));
    }

    @Test
    void movingTakesTheBookAndQuillAway() {
        String out = run(null, "bob give WRITABLE_BOOK", "bob move");
        assertTrue(out.endsWith(ADMIN + DENY + "bob inventory=[]\n"));
    }

    @Test
    void rightClickingWithABookAndQuillClosesTheInventory() {
        String out = run(null, "bob give WRITABLE_BOOK", "bob interact");
        assertTrue(out.endsWith(ADMIN + DENY + "[bob's inventory closed]\nbob inventory=[WRITABLE_BOOK]\n"));
    }

    @Test
    void craftingABookAndQuillGivesNothing() {
        String out = run(null, "bob craft WRITABLE_BOOK", "bob craft BOOK", "bob craft");
        // Here the refusal comes before the admin report. A plain book is crafted, and an empty
        // grid crafts nothing.
        assertTrue(out.endsWith("[to bob] " + TAG + "eYou cannot craft a book and quill!\n[to ann] " + TAG + "ebob tried to craft a book and quill.\n"
                + "bob inventory=[]\nbob inventory=[BOOK]\nbob inventory=[BOOK]\n"));
    }

    @Test
    void droppingABookAndQuillIsCancelledButAdminsMayDropIt() {
        String out = run(null, "bob give WRITABLE_BOOK", "bob give WRITTEN_BOOK", "bob give BOOK",
                "bob drop WRITABLE_BOOK", "bob drop BOOK", "ann give WRITABLE_BOOK", "ann drop WRITABLE_BOOK");
        // Example: [WRITABLE_BOOK, WRITTEN_BOOK, BOOK] without the dropped item is [WRITTEN_BOOK,
        // BOOK]. The written book is then removed, and the cancelled drop is added back at the
        // end.
        assertTrue(out.contains(ADMIN + DENY + "bob cancelled inventory=[BOOK, WRITABLE_BOOK]\nbob inventory=[WRITABLE_BOOK]\n"));
        assertTrue(out.endsWith("[to ann] " + TAG + "eWarning! you just dropped an item normal players cannot pickup!\nann inventory=[]\n"));
    }

    @Test
    void bypassLeavesBooksAloneAndTellsTheCrafter() {
        String out = run(null, "join eve dupeprotect.antibook.bypass", "eve give WRITABLE_BOOK", "eve edit", "eve hold",
                "eve pickup WRITABLE_BOOK", "eve move", "eve interact", "eve craft WRITABLE_BOOK");
        assertFalse(out.contains("cancelled") || out.contains("[to ann]") || out.contains("closed"));
        // One give, one pickup and one craft leave three books and quills.
        assertTrue(out.endsWith("[to eve] " + TAG + "eeve, you crafted a book and quill with your bypass.\n"
                + "eve inventory=[WRITABLE_BOOK, WRITABLE_BOOK, WRITABLE_BOOK]\n"));
    }

    @Test
    void flagsSilenceMessagesAndLetCraftingThrough() {
        String out = run("enablemessages", "bob give WRITABLE_BOOK", "bob interact");
        assertTrue(out.endsWith(ADMIN + "[bob's inventory closed]\nbob inventory=[WRITABLE_BOOK]\n"));
        // Only bob's refusal follows the load message, so ann got no report.
        assertTrue(run("enableadminmessages", "bob edit").endsWith("Successfully!\n" + DENY + "bob cancelled inventory=[]\n"));
        assertTrue(run("enabled", "bob craft WRITABLE_BOOK").endsWith("Successfully!\nbob inventory=[WRITABLE_BOOK]\n"));
    }
}
