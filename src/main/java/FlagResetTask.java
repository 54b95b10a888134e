/*
 * When run, sets the owner's countdownDone flag, then calls SplashScreen.invokeFinishSplash with
 * that owner.
 */
import java.util.TimerTask;

class FlagResetTask extends TimerTask {
	final SplashScreen owner;

	FlagResetTask(SplashScreen owner) {
		this.owner = owner;
	}
	
	public void run() {
		
		owner.countdownDone =  true;
		SplashScreen.invokeFinishSplash(owner);
	}

}
