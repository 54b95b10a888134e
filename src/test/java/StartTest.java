/*
 * Checks the first launch and the sound setting it reads. The tests run in name order, so the
 * first-start test sees the launch from start() before the other test rewrites the saved setting.
 * The setting is kept as record 1 of the record store "car".
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Job 1: the start, and the sound setting it reads. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest extends GameHarness {

	@BeforeClass
	public static void startGame() {
		start();
	}

	@Test
	public void firstStartShowsLogoThenAnimatedSplashThenMenu() throws Exception {
		long begin = System.currentTimeMillis();
		await(SplashCanvas.class);
		await(SplashScreen.class);
		long splash = System.currentTimeMillis() - begin;
		await(MenuCanvas.class);
		long menu = System.currentTimeMillis() - begin;
		// The animated splash must appear at least 1.5 s after the start, and the menu at least
		// 2.5 s after the splash.
		assertTrue("animated splash after " + splash, splash >= 1500);
		assertTrue("menu after " + menu, menu - splash >= 2500);

		// First run: SettingsStore wrote "1" as record 1, and opening it again adds nothing.
		assertTrue(game.soundEnabled);
		new SettingsStore();
		RecordStore store = RecordStore.openRecordStore("car", false);
		assertEquals(1, store.getNumRecords());
		assertEquals("1", new String(store.getRecord(1)));
	}

	@Test
	public void nextStartReadsTheSavedSoundChoice() throws Exception {
		new SettingsStore().updateRecord("sound", "0", 1);
		// Each new Car_Racing reads record 1 when it is built, so "0" turns sound off and "1"
		// turns it on.
		assertFalse(new Car_Racing().soundEnabled);
		new SettingsStore().updateRecord("sound", "1", 1);
		assertTrue(new Car_Racing().soundEnabled);
	}
}
