/*
 * Counts a RaceCanvas's levelTime down once per tick, copying it to seconds and flagging timeout
 * at zero; when levelTime is negative or isHidden is true, it stops the race, cancels its timer,
 * silences sounds 1–3 and resets the screens.
 */
import java.util.TimerTask;

class BonusCountdownTask extends TimerTask {
	final RaceCanvas level;

	BonusCountdownTask(RaceCanvas level) {
		this.level = level;
	}

	public void run() {
		if(level.levelTime>=0&&!RaceCanvas.isHidden(level))
		{
			// Post-decrement: from 1 this prints 1, leaves 0 and flags timeout; the 0 tick still
			// runs, leaving seconds at -1.
			System.out.println("Value : "+ level.levelTime--);
			level.seconds=level.levelTime;
			
			
			if(level.levelTime == 0)
				{
				RaceCanvas.setTimedOut(level, true);
				System.out.println("time=="+level.levelTime);
				}
		}
		else
		{
			RaceCanvas.setStopped(level, true);
			RaceCanvas.getCountdownTimer(level).cancel();
			RaceCanvas.getRacing(level).stopSound(1);
			RaceCanvas.getRacing(level).stopSound(2);
			RaceCanvas.getRacing(level).stopSound(3);
			RaceCanvas.getRacing(level).resetScreens();
		System.out.println("Timer Finished");
		System.out.println("Game Finished");	
	
		}
	}

}
