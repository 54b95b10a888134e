import java.util.TimerTask;

class GameCountdownTask extends TimerTask {
	final RaceCanvas2 level;

	GameCountdownTask(RaceCanvas2 level) {
		this.level = level;
	}

	/**
	 * Runs once per timer period and counts levelTime down into timeLeft. Example: starting at 2,
	 * the ticks print 2, 1, 0, with timeout flagged on reaching 0. The next tick takes the stop
	 * branch.
	 */
	public void run() {
		if(level.levelTime>=0&&!RaceCanvas2.isSuspended(level))
		{
			System.out.println("Value : "+ level.levelTime--);
			level.timeLeft=level.levelTime;
			
			
			if(level.levelTime == 0)
				{
				RaceCanvas2.setTimedOut(level, true);
				System.out.println("time=="+level.levelTime);
				}
		}
		else
		{
			// Also reached while the level is suspended. Cancelling the level timer ends every
			// later run of this task.
			RaceCanvas2.setStopped(level, true);
			RaceCanvas2.getTimer(level).cancel();
			RaceCanvas2.getRacing(level).stopSound(1);
			RaceCanvas2.getRacing(level).stopSound(2);
			RaceCanvas2.getRacing(level).stopSound(3);
			RaceCanvas2.getRacing(level).resetScreens();
			
			
		System.out.println("Timer Finished");
		System.out.println("Game Finished");	
	
		}
		
	}

}
