/*
 * Counts a RaceScreen's levelTime down once per tick into seconds, flagging timeout at zero; when
 * levelTime is negative or getNeedsRestart is true, it stops the race, cancels its timer, silences
 * sounds 1–3 and resets the screens.
 */
import java.util.TimerTask;

class TimerCountdownTask extends TimerTask {
	final RaceScreen level;

	TimerCountdownTask(RaceScreen level) {
		this.level = level;
	}

	public void run() {
		if(level.levelTime>=0&&!RaceScreen.getNeedsRestart(level))
		{
			// From 1 this prints 1 and flags timeout; the 0 tick still runs, leaving seconds at
			// -1.
			System.out.println("Value : "+ level.levelTime--);
			level.seconds=level.levelTime;
			if(level.levelTime == 0)
				{
				RaceScreen.setTimedOut(level, true);
				System.out.println("time=="+level.levelTime);
				}
		}
		else
		{
			RaceScreen.setStopped(level, true);
			RaceScreen.getTimer(level).cancel();
			RaceScreen.getGame(level).stopSound(1);
			RaceScreen.getGame(level).stopSound(2);
			RaceScreen.getGame(level).stopSound(3);
			RaceScreen.getGame(level).resetScreens();
		System.out.println("Timer Finished");
		System.out.println("Game Finished");	
	
		}
	}

}
