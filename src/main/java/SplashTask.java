/*
 * When run, hands the canvas it was built with to SplashCanvas.invokeFinishSplash.
 */
import java.util.TimerTask;

class SplashTask extends TimerTask {    
	public void run() {
		SplashCanvas.invokeFinishSplash(owner);
	}
	
	SplashTask(SplashCanvas canvas) {
		owner = canvas;
	}

	final SplashCanvas owner;
	
}
