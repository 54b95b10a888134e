import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** Jobs 2 to 4: the three levels, played from the menu, each race set near its finish. */
public class PlayTest extends GameHarness {
	@BeforeClass
	public static void startGame() throws Exception {
		start();
		await(MenuCanvas.class);
	}

	/** Taps Play on the menu, then wins each level up to the given one. */
	private static void playLevels(int last) throws Exception {
		MenuCanvas menu = menu();
		tap(100, 170);
		// The glow shows right after the tap, before the intro replaces the menu.
		assertTrue(menu.playGlowOn);
		for (int level = 1; level <= last; level++) {
			await(INTROS[level - 1]);
			tap(120, 200);
			Object race = await(RACES[level - 1]);
			// The background track is the sign that the race loop is under way, so setting
			// progress now is not undone by the start.
			until("background track in race " + level, () -> game.bgPlayer != null);
			set(race, PROGRESS[level - 1], 61);
			// Progress 61 puts the race near its finish, so it completes within the wait.
			until("level " + level + " complete", () -> (Boolean) get(race, "levelComplete"));
			// The prompt answers taps only after this reset; the tap then opens the next intro.
			awaitReset("level " + level + " stopped");
			tap(120, 200);
		}
		await(INTROS[last]);
	}

	@Test
	public void levelOneLeadsToTheLevelTwoIntro() throws Exception {
		playLevels(1);
	}

	@Test
	public void levelTwoLeadsToTheLevelThreeIntro() throws Exception {
		playLevels(2);
	}

	@Test
	public void levelThreeLeadsBackToTheMenu() throws Exception {
		playLevels(3);
	}
}
