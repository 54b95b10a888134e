import java.util.TimerTask;

class GameCountdownTask extends TimerTask {
	final RaceLevel level;

	private GameCountdownTask(RaceLevel level) {
		this.level = level;
	}

	/**
	 * Runs once per timer period and counts speed down into timeLeft. Example: starting at 2, the
	 * ticks print 2, 1, 0, with timeout flagged on reaching 0. The next tick takes the stop
	 * branch.
	 */
	public void run() {
		if(level.speed>=0&&!RaceLevel.isSuspended(level))
		{
			System.out.println("Value : "+ level.speed--);
			level.timeLeft=level.speed;
			
			
			if(level.speed == 0)
				{
				RaceLevel.setTimedOut(level, true);
				System.out.println("time=="+level.speed);
				}
		}
		else
		{
			// Also reached while the level is suspended. Cancelling the level timer ends every
			// later run of this task.
			RaceLevel.setStopped(level, true);
			RaceLevel.getTimer(level).cancel();
			RaceLevel.getRacing(level).stopSound(1);
			RaceLevel.getRacing(level).stopSound(2);
			RaceLevel.getRacing(level).stopSound(3);
			RaceLevel.getRacing(level).resetScreens();
			
			
		System.out.println("Timer Finished");
		System.out.println("Game Finished");	
	
		}
		
	}

	// Lets the owning level create the task through the private constructor
	GameCountdownTask(RaceLevel level, GameCountdownTask ignored) {
		this(level);
	}
}
