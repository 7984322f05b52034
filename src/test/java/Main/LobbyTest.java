/*
 * Runs the lobby plugin end to end on the stub server: each test starts a server in a temporary
 * folder, feeds it a script of console lines and asserts on everything printed to standard output,
 * where a message to a player appears as [name] text. Script entries are Strings, read by the
 * console as words such as join, cmd, move or look, or Runnables, run between reads, mostly to
 * edit config.yml while the server is up.
 */
package Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Iterator;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LobbyTest {
	/**
	 * A new folder for each test method, so config.yml and any saved lobby start fresh; repeated
	 * run calls inside one test share it.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Path config() {
		return folder.getRoot().toPath().resolve("plugins/Lobby/config.yml");
	}

	/**
	 * Builds a step for run: when the console reaches it, config.yml is copied from the bundled
	 * default if absent, then one text is replaced by another throughout the file.
	 */
	private Runnable edit(String from, String to) {
		return () -> {
			try {
				if (!Files.exists(config())) {
					Files.createDirectories(config().getParent());
					Files.copy(getClass().getResourceAsStream("/config.yml"), config());
				}
				String text = new String(Files.readAllBytes(config()), StandardCharsets.UTF_8);
				assertTrue(from, text.contains(from));
				Files.write(config(), text.replace(from, to).getBytes(StandardCharsets.UTF_8));
			} catch (Exception e) {
				// Runnable cannot throw checked exceptions; the wrapped one leaves through
				// readLine, outside the server loop's catch, so Server.run stops without
				// onDisable.
				throw new RuntimeException(e);
			}
		};
	}

	// Starts the stand-in server on the folder and types the lines on its console; a Runnable runs in between.
	private String run(Object... steps) throws Exception {
		Iterator<Object> it = Arrays.asList(steps).iterator();
		// readLine walks the steps: Runnables run in place, the next String is returned, and null
		// after the last step ends the server loop as stop would.
		BufferedReader console = new BufferedReader(new StringReader("")) {
			@Override
			public String readLine() {
				while (it.hasNext()) {
					Object step = it.next();
					if (step instanceof String) {
						return (String) step;
					}
					((Runnable) step).run();
				}
				return null;
			}
		};
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// The stubs print everything, player messages included, through System.out, so swapping it
		// captures the whole session.
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try {
			Server.run(folder.getRoot(), console);
		} finally {
			System.setOut(out);
		}
		return buffer.toString("UTF-8");
	}

	/**
	 * Matches the text followed by a newline, so each expected string must end a printed line but
	 * may be the tail of a longer one.
	 */
	private static void has(String out, String... lines) {
		for (String line : lines) {
			assertTrue(line + " in\n" + out, out.contains(line + "\n"));
		}
	}

	/**
	 * Counts whole lines equal to the text; "[B] " is how an empty message to B prints.
	 */
	private static int count(String out, String line) {
		return (int) Arrays.stream(out.split("\n")).filter(line::equals).count();
	}

	@Test
	public void startAndStop() throws Exception {
		String out = run();
		has(out, "Version: 1.0", "Successfully enabled plugin!", "Plugin disabled!");
		assertTrue(Files.exists(config()));
	}

	@Test
	public void getInstanceIsTheRunningPlugin() throws Exception {
		run();
		assertSame(Main_2.plugin, Main_2.getInstance());
	}

	@Test
	public void broadcast() throws Exception {
		String out = run("join A lobby.broadcast", "join B", "cmd A /broadcast hi &lall", "cmd A /broadcast", "cmd B /broadcast x");
		has(out, "[B] §c[Broadcast] §rhi §lall ", "[A] §cEnter a message!", "[B] §cNo permission");
		// The Command stub sends "/broadcast" to the sender when onCommand returns false, so its
		// absence shows every call returned true.
		assertFalse(out.contains("/broadcast\n"));
	}

	@Test
	public void fly() throws Exception {
		String out = run("join A lobby.fly", "cmd A /fly", "look A", "cmd A /fly", "look A");
		has(out, "[A] §aFlight enabled", "[A] §cFlight disabled");
		assertTrue(out.indexOf("allowFlight true, flying true") < out.indexOf("allowFlight false, flying false"));
	}

	@Test
	public void flyForOthers() throws Exception {
		String out = run("join A lobby.fly lobby.fly.others", "join B", "join C lobby.fly", "cmd A /fly B", "cmd A /fly B",
				"cmd A /fly D", "cmd A /fly B C", "cmd C /fly B");
		has(out, "[A] §aFlight enabled for B", "[B] §aFlight enabled", "[A] §cFlight disabled for B", "[B] §cFlight disabled",
				"[A] §cThat player is not online", "[A] §cUsage: /fly <player>", "[C] §cNo permission");
	}

	@Test
	public void vanish() throws Exception {
		String out = run("join A lobby.vanish", "join B", "cmd A /vanish", "look B", "cmd A /vanish", "look B");
		has(out, "[A] §aYou are vanished", "[A] §cYou are visible again");
		assertTrue(out.indexOf("cannot see [A]") < out.indexOf("cannot see []"));
	}

	@Test
	public void reloadReadsTheEditedConfig() throws Exception {
		String out = run("join A lobby.reload lobby.fly", "cmd A /fly", edit("Flight disabled", "Grounded"), "cmd A /lobbyreload",
				"cmd A /fly");
		has(out, "[A] §aConfig reloaded", "[A] §cGrounded");
		assertFalse(out.contains("/lobbyreload\n"));
	}

	@Test
	public void setLobbyAndLobby() throws Exception {
		String out = run("join A lobby.setlobby", "cmd A /lobby", "move A 5 64 7 90 10", "cmd A /setlobby", "move A 0 64 0",
				"cmd A /lobby", "look A");
		has(out, "[A] §cNo lobby is set", "[A] §aLobby set", "[A] §aWelcome to the lobby");
		assertTrue(out.contains("A at world 5.0 64.0 7.0 yaw 90.0 pitch 10.0"));
		// A second run in the same folder starts a new server; B reaches the spot only because
		// /setlobby saved it to config.yml.
		assertTrue(run("join B", "cmd B /lobby", "look B").contains("B at world 5.0 64.0 7.0 yaw 90.0 pitch 10.0"));
	}

	@Test
	public void clearChat() throws Exception {
		String out = run("join A lobby.clearchat", "join B", "cmd A /clearchat");
		assertEquals(100, count(out, "[B] "));
		has(out, "[B] §eChat cleared by A");
	}

	@Test
	public void kick() throws Exception {
		String out = run("join A lobby.kick", "join B", "join C", "cmd A /kick B bye &lnow", "look B", "cmd A /kick C",
				"cmd A /kick", "cmd A /kick D");
		// After the kick B is gone, so look B makes the stub throw and the loop prints Error:
		// unknown player B; /kick C gets the configured default reason.
		has(out, "B kicked: bye §lnow", "[A] §aB was kicked", "[A] §cB left the lobby", "Error: unknown player B",
				"C kicked: §cKicked from the lobby", "[A] §cUsage: /kick <player> [reason]", "[A] §cThat player is not online");
	}

	@Test
	public void help() throws Exception {
		String out = run("join A", "cmd A /help", "cmd A /help 2");
		// Plain /help is cancelled in the preprocess event; /help 2 is not, and reaches the stub's
		// lookup, which finds no help command.
		has(out, "[A] §6--- Help ---", "PlayerCommandPreprocessEvent cancelled: true",
				"PlayerCommandPreprocessEvent cancelled: false\nUnknown command");
	}

	@Test
	public void join() throws Exception {
		String out = run("join A", "look A");
		has(out, "[A] §aA joined the lobby", "[A] §aWelcome, A!");
		// The stub player joins with 10 health and food, so 20 shows the join handler refilled
		// both; the default joined-the-game text must be replaced.
		assertTrue(out.contains("health 20.0, food 20") && !out.contains("joined the game"));
	}

	@Test
	public void quit() throws Exception {
		String out = run("join A", "join B", "quit B");
		has(out, "[A] §cB left the lobby");
		assertFalse(out.contains("left the game"));
	}

	@Test
	public void joinMessagesOff() throws Exception {
		String out = run(edit("Enable: true", "Enable: false"), "join A", "join B", "quit B");
		assertFalse(out.contains("joined") || out.contains("left"));
	}

	@Test
	public void teleportBowOnJoin() throws Exception {
		assertTrue(run("join A", "look A").contains("slots {0=BOW §bTeleport Bow, 9=ARROW §bTeleport Arrow}"));
		folder.delete();
		folder.create();
		assertTrue(run(edit("on_join: true", "on_join: false"), "join A", "look A").contains("slots {}"));
	}

	@Test
	public void teleportByArrow() throws Exception {
		// Five words give the arrow yaw 0 and pitch 0, yet A ends facing 90 and 10, so the
		// teleport keeps A's own facing.
		String out = run(edit("on_join: true", "on_join: false"), "join A", "move A 0 64 0 90 10", "shoot A 10 65 20", "look A");
		has(out, "[A] sound AMBIENCE_CAVE", "removed ARROW");
		assertTrue(out.contains("A at world 10.0 65.0 20.0 yaw 90.0 pitch 10.0"));
		assertTrue(out.contains("slots {9=ARROW §bTeleport Arrow}"));
	}

	@Test
	public void teleportBowPermission() throws Exception {
		String out = run(edit("'null'", "lobby.bow"), "join A lobby.bow", "join B", "shoot A 1 64 1", "shoot B 2 64 2", "look A",
				"look B");
		has(out, "[A] sound ENDERMAN_STARE");
		assertTrue(out.contains("A at world 1.0 64.0 1.0"));
		assertTrue(out.contains("slots {0=BOW §bTeleport Bow"));
		assertTrue(out.contains("B at world 0.0 64.0 0.0") && out.contains("slots {}"));
	}

	@Test
	public void blockProtection() throws Exception {
		String out = run("join A", "join B lobby.bypass", "break A", "place A", "break B", "place B");
		has(out, "[A] §cYou may not break blocks here", "[A] §cYou may not place blocks here", "BlockBreakEvent cancelled: true",
				"BlockPlaceEvent cancelled: true", "BlockBreakEvent cancelled: false", "BlockPlaceEvent cancelled: false");
	}

	@Test
	public void playerProtection() throws Exception {
		String out = run("join A", "damage A FALL", "damage A DROWNING", "damage A ENTITY_ATTACK", "hunger A", "drop A", "click A",
				"wear A BOW", "wear A DIAMOND_SWORD");
		// Each of the eight script lines reports one event, so all eight, including the
		// ENTITY_ATTACK damage, must be cancelled.
		assertEquals(8, out.split("cancelled: true").length - 1);
		assertFalse(out.contains("cancelled: false"));
	}

	@Test
	public void worldProtection() throws Exception {
		// Spawn is not reported by the stub; removed ZOMBIE shows the plugin called remove on the
		// new entity.
		has(run("weather", "spawn ZOMBIE"), "WeatherChangeEvent cancelled: true", "removed ZOMBIE");
	}

	@Test
	public void motdIsReadOnEveryPing() throws Exception {
		has(run("ping", edit("&aLobby", "&bHub"), "ping"), "MOTD: §aLobby §7- §eWelcome!", "MOTD: §bHub §7- §eWelcome!");
	}

	@Test
	public void jumpPads() throws Exception {
		String out = run("block 3 64 3 GOLD_PLATE", "join A", "move A 1 64 1 0 0", "look A", "move A 3.5 64 3.5", "look A");
		// The first move sets yaw 0 and pitch 0; 3.5 64 3.5 floors to the plate at 3 64 3, and the
		// velocity turns from zero to 0,1,2.
		assertTrue(out.indexOf("velocity 0.0,0.0,0.0") < out.indexOf("velocity 0.0,1.0,2.0"));
	}

	@Test
	public void consoleAndMissingPermissions() throws Exception {
		String[] commands = { "/broadcast x", "/fly", "/vanish", "/lobbyreload", "/setlobby", "/clearchat", "/kick B", "/lobby" };
		String[] lines = new String[commands.length * 2 + 1];
		lines[0] = "join A";
		for (int i = 0; i < commands.length; i++) {
			lines[2 * i + 1] = "cmd console " + commands[i];
			lines[2 * i + 2] = "cmd A " + commands[i];
		}
		String out = run((Object[]) lines);
		// The console gets the players-only notice for all eight commands; A, holding no
		// permissions, is refused by seven, since /lobby checks none.
		assertEquals(8, count(out, "This command is for players only!"));
		assertEquals(7, count(out, "[A] §cNo permission"));
	}
}
