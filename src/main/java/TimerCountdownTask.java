import java.util.TimerTask;

class TimerCountdownTask extends TimerTask {
	final TimedRaceLevel level;

	private TimerCountdownTask(TimedRaceLevel level) {
		this.level = level;
	}

	public void run() {
		// Counts levelTime down into seconds. Example: starting at 2, the ticks print 2, 1, 0,
		// with timeout flagged at 0. The following tick stops the level.
		if(level.levelTime>=0&&!TimedRaceLevel.getNeedsRestart(level))
		{
			System.out.println("Value : "+ level.levelTime--);
			level.seconds=level.levelTime;
			if(level.levelTime == 0)
				{
				TimedRaceLevel.setTimedOut(level, true);
				System.out.println("time=="+level.levelTime);
				}
		}
		else
		{
			// Also taken when a restart is needed. Cancelling the timer ends this task's later
			// runs before sounds stop and screens reset.
			TimedRaceLevel.setPaused(level, true);
			TimedRaceLevel.getTimer(level).cancel();
			TimedRaceLevel.getGame(level).stopSound(1);
			TimedRaceLevel.getGame(level).stopSound(2);
			TimedRaceLevel.getGame(level).stopSound(3);
			TimedRaceLevel.getGame(level).resetScreens();
		System.out.println("Timer Finished");
		System.out.println("Game Finished");	
	
		}
	}

	// Lets the owning level create the task through the private constructor
	TimerCountdownTask(TimedRaceLevel level, TimerCountdownTask ignored) {
		this(level);
	}
}
