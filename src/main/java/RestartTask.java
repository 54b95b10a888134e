import java.util.TimerTask;

class RestartTask extends TimerTask {
	final SoundScreen screen;

	RestartTask(SoundScreen screen) {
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

}
