import java.util.TimerTask;

class BonusCountdownTask extends TimerTask {
	final BonusRaceLevel level;

	private BonusCountdownTask(BonusRaceLevel level) {
		this.level = level;
	}

	public void run() {
		// Counts levelTime down into seconds while the level is not hidden. Example: starting at
		// 2, the ticks print 2, 1, 0, and the next tick stops.
		if(level.levelTime>=0&&!BonusRaceLevel.isHidden(level))
		{
			System.out.println("Value : "+ level.levelTime--);
			level.seconds=level.levelTime;
			
			
			if(level.levelTime == 0)
				{
				BonusRaceLevel.setTimedOut(level, true);
				System.out.println("time=="+level.levelTime);
				}
		}
		else
		{
			// Also taken while hidden. The countdown timer is cancelled before sounds stop and
			// screens reset.
			BonusRaceLevel.setStopped(level, true);
			BonusRaceLevel.getCountdownTimer(level).cancel();
			BonusRaceLevel.getRacing(level).stopSound(1);
			BonusRaceLevel.getRacing(level).stopSound(2);
			BonusRaceLevel.getRacing(level).stopSound(3);
			BonusRaceLevel.getRacing(level).resetScreens();
		System.out.println("Timer Finished");
		System.out.println("Game Finished");	
	
		}
	}

	// Lets the owning level create the task through the private constructor
	BonusCountdownTask(BonusRaceLevel level, BonusCountdownTask ignored) {
		this(level);
	}
}
