/*
 * Runs command scripts through Host and checks both the printed output and the saved config file.
 * load writes a config with the FPS overlay on before the mods load, so every test starts from
 * known settings. The client state lives on between calls and tests, which is why each test puts
 * back what it changes. The unregister test runs last, because it removes the key and wheel tasks
 * that the other tests need.
 */
package com.nortato.cs.example;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.junit.jupiter.api.*;

// Drives the mods through the example host. Each test leaves the config as it found it.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class HostTest {
	/**
	 * Relative to the working directory; it is written before Host.load so that the mod loads
	 * these settings.
	 */
	private static final Path CONFIG = Path.of("config/nortato/nortato.cs.hudplus.json");

	@BeforeAll
	static void load() throws Exception {
		// The folder may not exist yet.
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, "{\"SCREEN_TOP_LEFT_FPS_DISPLAY\":{\"Enabled\":true}}");
		Host.load();
	}

	/**
	 * Each call uses a fresh reader and buffer, but the host's client state carries over.
	 */
	private static String run(String commands) {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		Host.run(new BufferedReader(new StringReader(commands)), new PrintStream(printed));
		return printed.toString();
	}

	@Test
	void signEditScreenClosesAfterPlacingOrCrouching() {
		// Placing a sign opens an editor that closes at once, editing the wall sign keeps it open
		// until esc, and crouching, which places instead of editing, closes it again.
		assertEquals("screen: none\nscreen: SignEditScreen\nscreen: none\nscreen: none\n",
				run("hold sign\nuse stone 0 64 0\nuse wall_sign 1 64 0\nesc\ncrouch on\nuse hanging_sign 2 64 0\ncrouch off"));
	}

	@Test
	void hudDrawsEachOverlayUnlessHidden() {
		// FPS is on as the saved file says, and the clock is on by default, its entry missing.
		String hud = run("time 30500\nat 1 2 3 west\nfps 60\nframe Diamond\nrender");
		// The quotes make each text match a whole drawn string.
		for (String text : new String[] { "Day 2", "12:30", "X: ", "3", "  West", "FPS: 60", "Diamond" })
			assertTrue(hud.contains('"' + text + '"'), text);
		// An empty frame draws no item name.
		assertFalse(run("frame\nrender").contains("Diamond"));
		// With the GUI hidden nothing is drawn; hidegui off restores it for the other tests.
		assertEquals("", run("hidegui on\nrender\nhidegui off"));
	}

	@Test
	void zoomDividesFovWhileHeldAndWheelClampsTheLevel() throws Exception {
		String zoom = run("key 67 down\ntick\nfov 70\nrender\nscroll 30\nfov 70\nscroll -30\nfov 70\nscroll 4");
		// At the saved level 4, 70 / 4 = 17.5.
		assertTrue(zoom.startsWith("17.5\n") && zoom.contains("\"x4\""));
		// Scrolling 30 clamps the level at 20 (70 / 20 = 3.5) and scrolling -30 clamps it at 1 (70
		// / 1 = 70.0).
		assertTrue(zoom.endsWith("consumed\n3.5\nconsumed\n70.0\nconsumed\n"));
		// Scrolling 4 from level 1 gives level 5, so 70 / 5 = 14.0; once C is released the FOV is
		// left alone and the wheel passes.
		assertEquals("14.0\n70.0\npassed\n", run("fov 70\nkey 67 up\ntick\nfov 70\nscroll 1"));
		// The new level reaches the file without the settings screen being opened.
		assertTrue(Files.readString(CONFIG).contains("\"Value\":5"));
		// Scrolling -1 returns the level to 4 for the tests that follow.
		run("key 67 down\ntick\nscroll -1\nkey 67 up\ntick");

		assertEquals("screen: NortatoScreen\nZoom: OFF\nscreen: none\n70.0\n",
				run("modmenu\nclick 3\nesc\nkey 67 down\ntick\nfov 70\nkey 67 up\ntick"));
		run("modmenu\nclick 3\nesc");
	}

	@Test
	void settingsScreenChangesTheLiveConfigAndSavesOnClose() throws Exception {
		// Keypad 1 waits while another screen is open.
		assertEquals("screen: SignEditScreen\nscreen: SignEditScreen\nscreen: none\n",
				run("hold none\nuse sign 0 64 0\nkey 321 press\ntick\nscreen\nesc"));
		// Widget indices follow the layout: 2 is the FPS toggle and 4 the zoom slider.
		String screen = run("key 321 press\ntick\nscreen");
		for (String text : new String[] { "HUD Plus Settings", "Display", "2: FPS: ON", "4: Zoom level: x4" })
			assertTrue(screen.contains(text), text);
		// Clicking the middle of the slider gives 1 + round(0.5 × 19) = 11.
		String changed = run("click 2\nrender\nclick 4 0.5\nesc");
		// The label printed after the click is followed by the HUD text, and none of it is FPS.
		assertTrue(changed.startsWith("FPS: OFF\n\"") && !changed.contains("\"FPS"));
		assertTrue(changed.endsWith("\nZoom level: x11\nscreen: none\n"));
		assertTrue(Files.readString(CONFIG).matches(".*DISPLAY\":\\{\"Enabled\":false.*\"Value\":11.*"));
		// Restores FPS on and level 4: 1 + round(0.16 × 19) = 4.
		run("modmenu\nclick 2\nclick 4 0.16\nesc");
	}

	@Test
	@Order(Integer.MAX_VALUE)
	void unregisterStopsTheKeysAndTheWheel() {
		// After unregister, the wheel passes and keypad 1 opens no screen.
		assertEquals("passed\nscreen: none\n", run("key 67 down\ntick\nunregister\nscroll 1\nkey 321 press\ntick\nscreen"));
	}
}
