/*
 * Checks the menu's pages: the sound screen and the choice it saves, the info page's wrapping and
 * scrolling, and the about page's back button. It also checks the three sound players directly.
 * Every test but the last one starts from a fresh menu through menu(), so the order the tests run
 * in does not matter.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.Test;

/** Jobs 6 to 8 and 10: the menu's pages and the sounds. */
public class MenuPagesTest extends GameHarness {

	@BeforeClass
	public static void startGame() throws Exception {
		start();
		await(MenuCanvas.class);
	}

	@Test
	public void soundChoiceIsAppliedSavedAndTheMenuReturns() throws Exception {
		menu();
		tap(100, 230);
		// The sound screen's buttons do not create this player, so it must come from the menu tap
		// itself.
		assertNotNull("engine sound on a menu tap", game.enginePlayer);
		await(SoundScreen.class);
		// Choosing off both clears soundEnabled and writes "0" as the first record; the second
		// round turns sound back on and writes "1".
		tap(150, 320);
		await(MenuCanvas.class);
		assertFalse(game.soundEnabled);
		assertEquals("0", new SettingsStore().readFirstRecord());

		tap(100, 230);
		await(SoundScreen.class);
		tap(100, 220);
		await(MenuCanvas.class);
		assertTrue(game.soundEnabled);
		assertEquals("1", new SettingsStore().readFirstRecord());
	}

	@Test
	public void infoPageWrapsThePolicyAndScrollsWithinItsLines() throws Exception {
		menu();
		tap(100, 280);
		InfoScreen info = await(InfoScreen.class);
		// visibleEnd is only set when the page paints, so its value also gives the number of rows
		// that fit.
		until("painted", () -> info.visibleEnd > 0);
		int rows = info.visibleEnd;
		assertTrue(info.lineTotal > rows);
		assertEquals("Privacy Policy", info.lines[0].trim());
		assertTrue(info.lines[3].trim().startsWith("We collect") && !info.lines[3].contains("score by your name"));
		for (int i = 0; i < info.lineTotal; i++) {
			// Each trimmed line plus 20 must fit the 240-wide screen, so no wrapped line runs off
			// the page.
			assertTrue(info.lines[i], 20 + info.font.stringWidth(info.lines[i].trim()) <= 240);
		}

		// The tap at 55,360 and the down key each scroll one line down; the tap at 150,360 and the
		// up key each scroll one line up, and up stops at 0.
		tap(55, 360);
		assertEquals(1, info.scrollTop);
		key(Canvas.DOWN);
		assertEquals(2, info.scrollTop);
		tap(150, 360);
		assertEquals(1, info.scrollTop);
		key(Canvas.UP);
		key(Canvas.UP);
		assertEquals(0, info.scrollTop);

		// Down stops once the last line is shown.
		info.scrollTop = info.lineTotal - rows - 1;
		// With scrollTop at lineTotal - rows - 1, one line stays hidden, so visibleEnd is
		// lineTotal - 1. One more down shows it, and a further down leaves scrollTop at lineTotal
		// - rows.
		info.repaint();
		until("last line hidden", () -> info.visibleEnd == info.lineTotal - 1);
		key(Canvas.DOWN);
		until("last line shown", () -> info.visibleEnd == info.lineTotal);
		key(Canvas.DOWN);
		assertEquals(info.lineTotal - rows, info.scrollTop);

		tap(220, 380);
		await(MenuCanvas.class);
	}

	@Test
	public void aboutPageReturnsToTheMenuFromItsBackButton() throws Exception {
		menu();
		tap(100, 330);
		await(AboutCanvas.class);
		tap(100, 200);
		assertTrue(current() instanceof AboutCanvas);
		tap(220, 390);
		await(MenuCanvas.class);
	}

	@Test
	public void soundsAreCreatedAndReleasedOnlyWhileSoundIsOn() throws Exception {
		// A second play of sound 1 keeps the same player, and stopping each sound sets its player
		// to null.
		game.playSound(1);
		Player background = game.bgPlayer;
		assertNotNull(background);
		game.playSound(1);
		assertSame(background, game.bgPlayer);
		game.playSound(2);
		game.playSound(3);
		assertNotNull(game.crashPlayer);
		assertNotNull(game.enginePlayer);
		for (int i = 1; i <= 3; i++) {
			game.stopSound(i);
		}
		assertNull(game.bgPlayer);
		assertNull(game.crashPlayer);
		assertNull(game.enginePlayer);

		// With sound off no player is made, and turning sound back on does not create any.
		game.setSoundEnabled(false);
		for (int i = 1; i <= 3; i++) {
			game.playSound(i);
		}
		game.setSoundEnabled(true);
		assertNull(game.bgPlayer);
		assertNull(game.crashPlayer);
		assertNull(game.enginePlayer);
	}
}
