import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts Car_Racing once per JVM in MicroEmulator, headless, on a 240x400 screen, and taps and
 * keys through its screens as a user would.
 */
abstract class GameHarness {
	/** Per level: the intro before it (the menu after the last), its race and its progress field. */
	static final Class<?>[] INTROS = { LevelInfoCanvas.class, LevelInfoBlockersCanvas.class, GoalInfoCanvas.class,
			MenuCanvas.class };
	/**
	 * RACES and PROGRESS are indexed by level - 1; INTROS[level] is the screen that follows
	 * winning that level.
	 */
	static final Class<?>[] RACES = { RaceCanvas.class, RaceScreen.class, RaceCanvas2.class };
	static final String[] PROGRESS = { "fuel", "fuelLevel", "distanceLeft" };

	static Car_Racing game;
	static DisplayAccess display;

	static void start() {
		// Only the first call boots the emulator. Later test classes in the same JVM reuse game
		// and display, so screens carry over between tests.
		if (game == null) {
			Headless.main(new String[] { "--usesystemclassloader", "--resizableDevice", "240", "400", "Car_Racing" });
			game = (Car_Racing) MIDletBridge.getCurrentMIDlet();
			display = MIDletBridge.getMIDletAccess().getDisplayAccess();
		}
	}

	static Displayable current() {
		return display.getCurrent();
	}

	/** Waits until the host has handled every event queued so far. */
	static void settle() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		// callSerially runs after the events already queued, so the latch opens only once they are
		// handled.
		game.display.callSerially(done::countDown);
		// Fails after 5 seconds rather than hanging when the queue is blocked or no longer runs.
		assertTrue("event queue stuck", done.await(5, TimeUnit.SECONDS));
	}

	static void press(int x, int y) throws InterruptedException {
		display.pointerPressed(x, y);
		settle();
	}

	static void release(int x, int y) throws InterruptedException {
		display.pointerReleased(x, y);
		settle();
	}

	static void tap(int x, int y) throws InterruptedException {
		press(x, y);
		release(x, y);
	}

	static void key(int gameAction) throws InterruptedException {
		// Works only while a Canvas is current; the key code comes from that canvas's own
		// game-action mapping.
		display.keyPressed(((javax.microedition.lcdui.Canvas) current()).getKeyCode(gameAction));
		settle();
	}

	static void until(String what, Callable<Boolean> condition) throws Exception {
		// Polls every 20 ms for up to 10 seconds; an exception thrown by the condition fails the
		// test at once.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.call()) {
			assertTrue("timed out waiting: " + what, System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	static <T> T await(Class<T> screen) throws Exception {
		until(screen.getName() + " shown", () -> screen.isInstance(current()));
		return screen.cast(current());
	}

	/**
	 * Waits until the game has reset its screens, the last step of a race's stop sequence, which
	 * runs on the race's own thread or timer; only then does the race show its prompt.
	 */
	static void awaitReset(String what) throws Exception {
		until(what, () -> get(game, "gameCanvas") == null && get(game, "game2Screen") == null
				&& get(game, "game3Screen") == null);
	}

	/** Back to a fresh menu the way the pages' back buttons go. */
	static MenuCanvas menu() throws Exception {
		if (!(current() instanceof MenuCanvas)) {
			// resetScreens runs before showMenu, the same order the pages' back buttons use.
			game.resetScreens();
			game.showMenu();
		}
		return await(MenuCanvas.class);
	}

	static Object get(Object target, String name) throws Exception {
		// getDeclaredField looks only at the runtime class itself, so a field declared in a
		// superclass throws NoSuchFieldException.
		Field field = target.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(target);
	}

	static void set(Object target, String name, Object value) throws Exception {
		Field field = target.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}

	static Object call(Object target, String name) throws Exception {
		// Takes only no-argument methods, declared on the runtime class itself, as in get.
		Method method = target.getClass().getDeclaredMethod(name);
		method.setAccessible(true);
		return method.invoke(target);
	}
}
