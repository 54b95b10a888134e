import java.util.TimerTask;

class RestartTask extends TimerTask {
	final SoundScreen screen;

	private RestartTask(SoundScreen screen) {
		this.screen = screen;
	}

	/**
	 * Both soundEnabled branches do the same steps: cancel the timer, reset the screens, and show
	 * the menu.
	 */
	public void run() {

		if (screen.game.soundEnabled) {
			SoundScreen.getTimer(screen).cancel();
			screen.game.resetScreens();
			screen.game.showMenu();

		}
		if (!screen.game.soundEnabled) {
			SoundScreen.getTimer(screen).cancel();

			screen.game.resetScreens();
			screen.game.showMenu();
		}

	}

	// Lets the owning screen create the task through the private constructor
	RestartTask(SoundScreen screen, RestartTask ignored) {
		this(screen);
	}
}
