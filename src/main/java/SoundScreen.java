/*
 * Shows the sound settings over a background image. After start, a thread redraws it every 30 ms
 * and marks the option that matches game.soundEnabled. A tap in an option area sets the game's
 * sound flag, stores it under "sound" through SettingsStore and schedules a timer task.
 * SoundToggleTask, after 1000 ms, calls leaveToMenu or leaveToGame, and both of these stop the
 * redraw loop and show the menu.
 */
import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Full-screen sound settings canvas; a tap on either option saves the choice and then leaves to
 * the menu once a timer task fires.
 */
public class SoundScreen
        extends GameCanvas
        implements Runnable {

    Car_Racing game;
    /**
     * Starts true, so nothing is drawn until start clears it and launches the redraw thread.
     */
    boolean stopped = true;
    boolean active = true;
    Thread thread;
    /**
     * One Timer, created with the screen, runs every task that a tap schedules.
     */
    private Timer timer = new Timer();
    Image backgroundImage;
    Image soundOnImage;
    Image soundOffImage;
    // States:
    boolean touchArmed;
    SettingsStore settings;
    boolean soundOnPending;
    boolean soundOffPending;
    private Display display;

    public SoundScreen(Display display, Car_Racing game) {
        super(true);
        this.display = display;
        this.game = game;
       
        this.settings = new SettingsStore();
        try {
            backgroundImage = Image.createImage("/sound-screen.jpg");
            soundOnImage = Image.createImage("/sound-on.png");
            soundOffImage = Image.createImage("/sound-off.png");
            
        } catch (IOException e) {
            System.err.println("Failed loading images!");
            System.out.println("our of memory to load Backgroud");
        }



    }

    private void shutDown() {
        stopped = true;
        game.stopSound(3);

    }

    /**
     * checkTouch tests the wider areas first, then the narrower ones below run. A press at (100,
     * 220) lies in both the checkTouch "on" area (55 to 172 by 200 to 270) and the area here (69
     * to 125 by 210 to 242). It therefore schedules a SoundToggleTask and a RestartTask and writes
     * the same record twice.
     */
    protected void pointerPressed(int x, int y) {
        System.out.println(x + "," + y);
        checkTouch(x, y);
        if (x >= 69 && x <= 125 && y >= 210 && y <= 242) {
             
          game.resetScreens();
            game.setSoundEnabled(true);
            settings.updateRecord("sound", "1", 1);
            timer.schedule(new RestartTask(this), 500);

        }
        if (x >= 67 && x <= 125 && y >= 283 && y <= 312) {
               
                  game.resetScreens();
            game.setSoundEnabled(false);
            settings.updateRecord("sound", "0", 1);
            timer.schedule(new RestartTask(this), 500);



        }


    }

    protected void drawScreen(Graphics g) {

        g.drawImage(backgroundImage, 0, 0, 0);


        // Only the marker for the current setting is drawn, so it follows a change on the next 30
        // ms redraw.
        if (game.soundEnabled == true) {
            g.drawImage(soundOnImage, 93, 238, Graphics.TOP | Graphics.LEFT);
        }

        if (game.soundEnabled == false) {
            g.drawImage(soundOffImage, 82, 293, Graphics.TOP | Graphics.LEFT);
        }
        flushGraphics();
    }

    public void start() {
        display.setCurrent(this);
        stopped = false;
        thread = new Thread(this);
        thread.start(); // This is a new thread
    }

    private void checkTouch(int x, int y) {
        System.out.println("x" + x + "y" + y);
        // Each area sets touchArmed so that the guard in turnSoundOn or turnSoundOff passes;
        // touchArmed is not cleared anywhere in this class.
        if (x >= 55 && x <= 172 && y >= 200 && y <= 270) {
                                               
            game.playSound(3);
            touchArmed = true;
            turnSoundOn();
        }
        if (x >= 55 && x <= 200 && y >= 290 && y <= 340) {
            touchArmed = true;
            turnSoundOff();
        }

    }

    public void turnSoundOn() {
        // Runs only after checkTouch has armed it. The pending flag is set here, so the
        // SoundToggleTask fires 1000 ms later and leaves the screen.
        if (touchArmed) {          
            timer.schedule(new SoundToggleTask(this), 1000);
            soundOnPending = true;
            game.setSoundEnabled(true);
            settings.updateRecord("sound", "1", 1);
           
           
        }
    }

    public void turnSoundOff() {
        if (touchArmed) {         
            timer.schedule(new SoundToggleTask(this), 1000);
            soundOffPending = true;
            game.setSoundEnabled(false);
            settings.updateRecord("sound", "0", 1);
         

        }
    }

    ;

    void leaveToMenu() {

        shutDown();
        game.showMenu();
    
    }

    void leaveToGame() {
        shutDown();
        game.showMenu();
    }

    /**
     * Redraws about every 30 ms until shutDown sets stopped.
     */
    public void run() {
        Graphics g = getGraphics();

while(!stopped){
        drawScreen(g);
        try {
            Thread.sleep(30);
        } catch (InterruptedException ie) {
        }
        }
    } //run()

    // Lets RestartTask reach the private timer
    static Timer getTimer(SoundScreen screen) {
        return screen.timer;
    }
}
