import java.util.TimerTask;

class SplashTask extends TimerTask {    
	/**
	 * Delegates to the static bridge because finishSplash is private to SplashCanvas.
	 */
	public void run() {
		SplashCanvas.invokeFinishSplash(owner);
	}
	
	private SplashTask(SplashCanvas mc) {
		owner = mc;
	}

	// Lets SplashCanvas create the task through the private constructor
	SplashTask(SplashCanvas mc, SplashTask ignored) {
		this(mc);
	}

	final SplashCanvas owner;
	
}
