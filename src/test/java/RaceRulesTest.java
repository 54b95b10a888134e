/*
 * Checks the rules that the three races share: time-out and restart, the back button, hiding and
 * showing, crashes, flag hits, steering limits and the accelerate button. Each test opens a race
 * through its intro, then either drives it with taps or freezes its loop and calls the update
 * method itself. The races name the same parts differently, so the arrays below map each role to a
 * field or method name, indexed by level minus one.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.game.Sprite;

import org.junit.BeforeClass;
import org.junit.Test;

/** Job 5 and what the three races rest on; each test runs through level 1, 2 and 3 in turn. */
public class RaceRulesTest extends GameHarness {
	private static final String TIME = "levelTime";
	/**
	 * Per level, in order: the loop thread, the player's sprite, the rival sprites, the
	 * lane-change counter, the update method, the accelerate flag, the countdown timer, the flag
	 * sprites and the flag switch.
	 */
	private static final String[] THREAD = { "gameThread", "thread", "gameThread" };
	private static final String[] CAR = { "car", "userCar", "playerCar" };
	private static final String[] RIVALS = { "vehicles", "rivalCars", "rivalCars" };
	private static final String[] ROUTE = { "route", "tickCounter", "roadTick" };
	private static final String[] UPDATE = { "updateGame", "updateGame", "updateFrame" };
	private static final String[] BOOST = { "accelerate", "accelerating", "boost" };
	private static final String[] TIMER = { "countdownTimer", "timer", "timer" };
	private static final String[] FLAGS = { "obstacle", "flags", "flags" };
	private static final String[] FLAGS_ACTIVE = { "isObstacle", "flagsActive", "flagsActive" };

	@BeforeClass
	public static void startGame() throws Exception {
		start();
		await(MenuCanvas.class);
	}

	/** Opens a race through its intro, as the game does, and waits for its loop to run. */
	private static Canvas race(int level) throws Exception {
		// A menu that is still showing is stopped before the screens are reset.
		if (current() instanceof MenuCanvas) {
			((MenuCanvas) current()).stopMenu();
		}
		game.resetScreens();
		if (level == 1) {
			game.showLevelInfo();
		} else if (level == 2) {
			game.showLevelInfoBlockers();
		} else {
			game.showGoalInfo();
		}
		await(INTROS[level - 1]);
		tap(120, 200);
		Canvas race = (Canvas) await(RACES[level - 1]);
		// A cleared stopped flag and a background player show that the race loop and its sound
		// have started.
		until("race " + level + " running", () -> !(Boolean) get(race, "stopped") && game.bgPlayer != null);
		return race;
	}

	/**
	 * Stops the race loop so that the test steps its update by hand, with the rivals parked off
	 * the road and the lane-change counter on no waypoint.
	 */
	private static void freeze(Canvas race, int level) throws Exception {
		set(race, "stopped", true);
		((Thread) get(race, THREAD[level - 1])).join(1000);
		set(race, ROUTE[level - 1], 1);
		// Putting the rivals at x -30 keeps them away from the car, so only the sprites a test
		// places can hit it.
		for (Sprite rival : (Sprite[]) get(race, RIVALS[level - 1])) {
			rival.setPosition(-30, 0);
		}
	}

	/**
	 * The progress field holds an Integer, and it counts down toward the finish.
	 */
	private static int progress(Canvas race, int level) throws Exception {
		return (Integer) get(race, PROGRESS[level - 1]);
	}

	@Test
	public void timeOutIsShownAndTheNextTapRestartsTheLevel() throws Exception {
		for (int level = 1; level <= 3; level++) {
			Canvas race = race(level);
			set(race, TIME, 1);
			until("time out in race " + level, () -> (Boolean) get(race, "timedOut"));
			// The tick after 0 takes the countdown's stop branch.
			awaitReset("race " + level + " stopped");
			assertTrue((Boolean) get(race, "stopped"));
			assertNull(game.bgPlayer);

			// One tap after the time-out restarts the level with its time back at 60 and its
			// progress above 300.
			tap(120, 200);
			assertFalse((Boolean) get(race, "timedOut"));
			assertEquals(60, get(race, TIME));
			assertTrue(progress(race, level) > 300);
			until("race " + level + " running again", () -> !(Boolean) get(race, "stopped"));
		}
	}

	@Test
	public void backButtonStopsTheRaceAndReturnsToTheMenu() throws Exception {
		for (int level = 1; level <= 3; level++) {
			Canvas race = race(level);
			// The button at the top right corner stops the race and its sound before the menu is
			// shown.
			tap(225, 10);
			await(MenuCanvas.class);
			assertTrue((Boolean) get(race, "stopped"));
			assertNull(game.bgPlayer);
		}
	}

	@Test
	public void hiddenRaceStopsAndTheNextTapStartsIt() throws Exception {
		for (int level = 1; level <= 3; level++) {
			Canvas race = race(level);
			// hideNotify and showNotify are called directly, as the host would call them.
			call(race, "hideNotify");
			assertTrue((Boolean) get(race, "stopped"));
			assertNull(game.bgPlayer);

			// While hidden, a countdown tick stops instead of counting.
			int time = (Integer) get(race, TIME);
			if (level == 1) {
				new BonusCountdownTask((RaceCanvas) race).run();
			} else if (level == 2) {
				new TimerCountdownTask((RaceScreen) race).run();
			} else {
				new GameCountdownTask((RaceCanvas2) race).run();
			}
			assertEquals(time, get(race, TIME));

			// The host shows the race again before the player can tap it.
			call(race, "showNotify");
			// The timer from the first show is kept. The restart must cancel it, so scheduling on
			// it has to throw IllegalStateException; if it does not, two countdowns would run at
			// once.
			Timer firstShow = (Timer) get(race, TIMER[level - 1]);
			tap(120, 200);
			until("race " + level + " restarted", () -> !(Boolean) get(race, "stopped") && game.bgPlayer != null);
			try {
				firstShow.schedule(new TimerTask() {
					public void run() {
					}
				}, 60000);
				fail("a second countdown still runs in race " + level);
			} catch (IllegalStateException cancelled) {
			}
		}
	}

	@Test
	public void trafficCollisionExplodesAndPushesProgressBack() throws Exception {
		// The push in progress for each level when a rival hits the car, at 200 and again at 295.
		// For level 1, 200 becomes 206 and 295 becomes 298.
		int[] push = { 6, 6, 10 };
		int[] pushNearStart = { 3, 3, 8 };
		for (int level = 1; level <= 3; level++) {
			Canvas race = race(level);
			freeze(race, level);
			Sprite car = (Sprite) get(race, CAR[level - 1]);
			Sprite rival = ((Sprite[]) get(race, RIVALS[level - 1]))[0];

			set(race, PROGRESS[level - 1], 200);
			// A rival placed right on the car collides on the next update.
			rival.setPosition(car.getX(), car.getY());
			call(race, UPDATE[level - 1]);
			assertEquals(200 + push[level - 1], progress(race, level));
			assertTrue("rival pushed ahead", rival.getY() < car.getY() - 100);
			assertTrue(((Sprite[]) get(race, "explosions"))[0].isVisible());
			assertNotNull(game.crashPlayer);

			set(race, PROGRESS[level - 1], 295);
			rival.setPosition(car.getX(), car.getY());
			call(race, UPDATE[level - 1]);
			assertEquals(295 + pushNearStart[level - 1], progress(race, level));
		}
	}

	@Test
	public void flagHitCountsOnceAndHidesTheFlagHit() throws Exception {
		// With flags 0 and 2 moved far above the road and blockers off, one update hits flag 1
		// alone. It adds 15, 10 or 15 to progress and hides only that flag.
		int[] push = { 15, 10, 15 };
		for (int level = 1; level <= 3; level++) {
			Canvas race = race(level);
			freeze(race, level);
			Sprite car = (Sprite) get(race, CAR[level - 1]);
			Sprite[] flags = (Sprite[]) get(race, FLAGS[level - 1]);
			set(race, FLAGS_ACTIVE[level - 1], true);
			if (level > 1) {
				set(race, "blockersActive", false);
			}
			flags[0].setPosition(0, -900);
			flags[2].setPosition(0, -900);
			flags[1].setPosition(car.getX(), car.getY());

			set(race, PROGRESS[level - 1], 200);
			call(race, UPDATE[level - 1]);
			assertEquals(200 + push[level - 1], progress(race, level));
			assertFalse(flags[1].isVisible());
			assertTrue(flags[0].isVisible());
		}
	}

	@Test
	public void steeringStopsAtTheRoadEdges() throws Exception {
		// The x positions the car stops at: 10 updates steering left, then 16 steering right, are
		// enough to reach each road edge.
		int[] left = { 40, 50, 50 };
		int[] right = { 170, 160, 160 };
		for (int level = 1; level <= 3; level++) {
			Canvas race = race(level);
			freeze(race, level);
			Sprite car = (Sprite) get(race, CAR[level - 1]);

			press(30, 370);
			for (int i = 0; i < 10; i++) {
				call(race, UPDATE[level - 1]);
			}
			release(30, 370);
			assertEquals(left[level - 1], car.getX());

			press(220, 370);
			for (int i = 0; i < 16; i++) {
				call(race, UPDATE[level - 1]);
			}
			release(220, 370);
			assertEquals(right[level - 1], car.getX());
		}
	}

	@Test
	public void accelerateIsReleasedWhereItIsPressed() throws Exception {
		for (int level = 1; level <= 3; level++) {
			Canvas race = race(level);
			// Pressing at 106,370 sets the level's accelerate flag, and releasing at the same
			// point must clear it.
			press(106, 370);
			assertTrue((Boolean) get(race, BOOST[level - 1]));
			release(106, 370);
			assertFalse("boost stuck in race " + level, (Boolean) get(race, BOOST[level - 1]));
		}
	}
}
