import java.util.TimerTask;

// Leaves the sound screen once the chosen sound setting has been applied.
class SoundToggleTask
        extends TimerTask {

    int counter;
    final SoundScreen screen;

    /**
     * counter is only printed and counted down.
     */
    SoundToggleTask(SoundScreen screen) {
        this.screen = screen;
        counter = 5;
    }

    public void run() {
        System.out.println(counter--);
        // Both flags lead to the menu, because leaveToMenu and leaveToGame do the same
        // thing.
        if (screen.soundOnPending) {
            screen.leaveToMenu();
        }
        if (screen.soundOffPending) {
            screen.leaveToGame();
        }
    }
}
