import java.util.TimerTask;

class RestartTask extends TimerTask {
	final RestartScreen screen;

	private RestartTask(RestartScreen screen) {
		this.screen = screen;
	}

	/**
	 * Both soundEnabled branches do the same steps: cancel the timer, reset the screens, and show
	 * the level screen.
	 */
	public void run() {

		if (screen.game.soundEnabled) {
			RestartScreen.getTimer(screen).cancel();
			screen.game.resetScreens();
			screen.game.showLevelScreen();

		}
		if (!screen.game.soundEnabled) {
			RestartScreen.getTimer(screen).cancel();

			screen.game.resetScreens();
			screen.game.showLevelScreen();
		}

	}

	// Lets the owning screen create the task through the private constructor
	RestartTask(RestartScreen screen, RestartTask ignored) {
		this(screen);
	}
}
