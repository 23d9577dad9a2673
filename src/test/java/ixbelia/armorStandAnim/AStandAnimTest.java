/*
 * Each test starts a fresh server over its own temporary plugins folder, so no animation file
 * carries over between tests. run clears the captured output before each batch, so an assertion
 * sees only what its own lines printed. record wraps the moves between a start and a stop of
 * recording.
 */
package ixbelia.armorStandAnim;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

// Loads the plug-in into the stand-in server of stubs/ and sends it console lines, as README.md does.
class AStandAnimTest {

	@TempDir
	File plugins;

	/**
	 * Holds every line the server prints; the PrintStream over it flushes on each println.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private StandInServer server;

	@BeforeEach
	void start() throws Exception {
		// start sets the static Bukkit server, so each test replaces the previous test's server
		// and plug-in.
		server = StandInServer.start(plugins, new PrintStream(out, true));
	}

	private String run(String... lines) {
		out.reset();
		for (String line : lines) {
			server.dispatch(line);
		}
		return out.toString();
	}

	/**
	 * Starts recording with the given arguments, for example "Walk false 1 false", feeds the
	 * moves, then sends the bare record that stops it.
	 */
	private void record(String arguments, String... moves) {
		run("/armorstandanim record " + arguments);
		run(moves);
		run("/armorstandanim record");
	}

	/**
	 * This is where a saved animation is expected, inside the data folder that the server names
	 * after plugin.yml's name.
	 */
	private File animation(String name) {
		return new File(plugins, "ArmorStandAnim/Animations/" + name + ".yml");
	}

	/**
	 * The line the stand prints on each teleport when it is invisible, has no gravity and wears
	 * the held STONE.
	 */
	private static String standAt(String place) {
		return "Armor stand (invisible, no gravity, wearing STONE) at world " + place + "\n";
	}

	@Test
	void answersHelpAndPermissionsFromLangs() throws Exception {
		assertTrue(run("/armorstandanim").contains("[Steve] /armorstandanim play <name>\n"));
		assertTrue(Files.readString(new File(plugins, "ArmorStandAnim/Langs.yml").toPath()).contains("armorstandanim.deleted"));
		// A line without the slash comes from the console, whose messages carry no name prefix.
		assertEquals("/armorstandanim play <name>\n", run("armorstandanim delete Walk"));
		assertEquals("[Steve] No Permissions\n", run("deop", "/armorstandanim play Walk"));
	}

	@Test
	void recordsMovesIntoTheAnimationFile() {
		assertTrue(run("/armorstandanim record Walk true 2 false").contains("[Steve] [Armorstand Anim] You have started recording\n"));
		// The middle move is made by another player, Alex, so it never reaches Coords.
		run("move 1 64 2 90 0", "move 7 70 7 0 0 Alex", "move 2 64 3 45 10");
		assertEquals("[Steve] [Armorstand Anim] You have stopped the recording for Walk\n", run("/armorstandanim record"));
		FileConfiguration data = YamlConfiguration.loadConfiguration(animation("Walk"));
		// Every header value is read as a string, so the boolean true and the number 2 compare as
		// text.
		assertEquals(List.of("Walk", "world", "true", "2", "false", "STONE"),
				List.of("Name", "World", "Loop", "Speed", "DelFinish", "BlockID").stream().map(data::getString).toList());
		// Each recorded move adds five floats, x y z yaw pitch, in that order.
		assertEquals(List.of(1f, 64f, 2f, 90f, 0f, 2f, 64f, 3f, 45f, 10f), data.getFloatList("Coords"));
	}

	@Test
	void movesAfterTheStopAreNotRecorded() {
		record("Walk false 1 false", "move 1 64 2 90 0");
		// Once recording has stopped, a bare record has nothing to end and gets the usage text.
		assertTrue(run("move 9 9 9 9 9", "/armorstandanim record").contains("[Steve] /armorstandanim play <name>\n"));
		assertEquals(List.of(1f, 64f, 2f, 90f, 0f), YamlConfiguration.loadConfiguration(animation("Walk")).getFloatList("Coords"));
	}

	@Test
	void refusesARecordingThatCannotStart() {
		assertTrue(run("/armorstandanim record").contains("[Steve] /armorstandanim play <name>\n"));
		record("Walk false 1 false", "move 1 64 2 90 0");
		assertTrue(run("/armorstandanim record Walk false 1 false").contains("There is a animation already with that name"));
		// A non-numeric speed and the name .. are both answered with the usage text.
		assertTrue(run("/armorstandanim record Jump false fast false").contains("[Steve] /armorstandanim play <name>\n"));
		assertTrue(run("/armorstandanim record .. false 1 false").contains("[Steve] /armorstandanim play <name>\n"));
		// AIR in hand is refused as the stand's block.
		assertTrue(run("hold AIR", "/armorstandanim record Jump false 1 false").contains("You are not holding a valid item"));
	}

	@Test
	void playsThePathOnceEverySpeedTicksAndRemovesTheStand() {
		record("Walk false 2 true", "move 1 64 2 90 0", "move 2 64 3 45 10");
		assertEquals("Armor stand spawned at world 1.0 64.0 2.0 90.0 0.0\n[Steve] [ArmorStand Anim] You have started the animation\n",
				run("/armorstandanim play Walk"));
		// With speed 2, two ticks give one step, at the first point.
		assertEquals(standAt("1.0 64.0 2.0 90.0 0.0"), run("tick 2"));
		// The next ten ticks give only the second point and then the removal, because DelFinish is
		// true and loop is false.
		assertEquals(standAt("2.0 64.0 3.0 45.0 10.0") + "Armor stand removed\n", run("tick 10"));
	}

	@Test
	void playsFromTheConsoleAndStartsOverWhenLooped() {
		record("Walk true 1 false", "move 1 64 2 90 0", "move 2 64 3 45 10");
		// From the console, the spawn line comes first, then the start message without a prefix.
		assertTrue(run("armorstandanim play Walk").endsWith("\n[ArmorStand Anim] You have started the animation\n"));
		// With speed 1 and loop on, three ticks give three steps, and the third is back at the
		// first point of the two-point path.
		assertEquals(standAt("1.0 64.0 2.0 90.0 0.0") + standAt("2.0 64.0 3.0 45.0 10.0") + standAt("1.0 64.0 2.0 90.0 0.0"), run("tick 3"));
	}

	@Test
	void answersNotExistForAnUnknownAnimation() {
		assertTrue(run("/armorstandanim play Walk").endsWith("[Steve] [ArmorStand Anim] There is no animation with that name\n"));
		// Asking for a missing name must not leave an empty file behind.
		assertFalse(animation("Walk").exists());
		assertEquals("[ArmorStand Anim] There is no animation with that name\n", run("armorstandanim play Walk"));
		// A recording stopped before any move still plays as unknown.
		record("Walk false 1 false");
		assertEquals("[ArmorStand Anim] There is no animation with that name\n", run("armorstandanim play Walk"));
	}

	@Test
	void deletesAnAnimation() {
		record("Walk false 1 false", "move 1 64 2 90 0");
		assertEquals("[Steve] [ArmorStand Anim] Animation has been deleted\n", run("/armorstandanim delete Walk"));
		assertFalse(animation("Walk").exists());
		assertEquals("[Steve] [ArmorStand Anim] There is no animation with that name\n", run("/armorstandanim delete Walk"));
	}
}
