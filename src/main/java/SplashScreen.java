/*
 * Shows the start-up screen by alternating two full-screen images. start makes the canvas current
 * and runs a thread that paints every 30 ms and then counts frame up. showNotify schedules a
 * FlagResetTask for 3000 ms later. finishSplash stops the loop, cancels the timer and shows the
 * menu.
 */
import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

/**
 * Start-up canvas that alternates two full-screen images until finishSplash hands over to the
 * menu.
 */
public class SplashScreen
        extends GameCanvas
        implements Runnable {

    //SPLASH ANIMATION
    private Timer timer = new Timer();
    private Sprite[] sprites = new Sprite[2];
    private int[] spriteX = new int[2];
    private int[] spriteY = new int[2];
    int frame = 0;
    private Command exitCommand = null;
    private Display display;
    private Car_Racing game;
    boolean stopped;
    boolean countdownDone = false;

    public SplashScreen(Display display, Car_Racing game) {
        super(true);
        this.display = display;
        this.game = game;
        setFullScreenMode(true);
        try { 
            sprites[0] = new Sprite(Image.createImage("/splash.jpg"));
            sprites[1] = new Sprite(Image.createImage("/front2.jpg"));

        } catch (IOException e) {
            System.err.println("our of memory to load Menu Backgroud");

        }
    }

    /**
     * Frames 0 to 23 switch images every three frames. From frame 24 on, neither image is painted,
     * so flushGraphics keeps showing the buffer's last content, the second image.
     */
    protected void drawSplash(Graphics g) {
        // Alternate between the two splash images every three frames.
        if (((frame == 0) || (frame == 1) || (frame == 2))
                || ((frame == 6) || (frame == 7) || (frame == 8))
                || ((frame == 12) || (frame == 13) || (frame == 14))
                || ((frame == 18) || (frame == 19) || (frame == 20))) {
            sprites[0].paint(g); 
        }

        if (((frame == 3) || (frame == 4) || (frame == 5))
                || ((frame == 9) || (frame == 10) || (frame == 11))
                || ((frame == 15) || (frame == 16) || (frame == 17))
                || ((frame == 21) || (frame == 22) || (frame == 23))) {

            sprites[1].paint(g);
        }

        flushGraphics();
    }

    private void finishSplash() {
        // The loop stops before the menu is shown. cancel also discards any task still scheduled
        // on this timer.
        stop();

        game.showMenu();
        System.out.println("Splash_Canvas.CountDown.run()pk");
    }

    protected void showNotify() {

        // Scheduled on each showing, three seconds after the canvas appears.
        timer.schedule(new FlagResetTask(this), 3000);

    }

    public void start() {
        display.setCurrent(this);
        stopped = false;
        new Thread(this).start(); // This is a new thread
    }

    public void stop() {
        stopped = true;
        timer.cancel();
    }

    public void run() {
        Graphics g = getGraphics();

        // Runs until stop sets stopped. At 30 ms per pass, frame 24 is reached after roughly 0.7
        // seconds, plus the painting time.
        while (!stopped) {
            drawSplash(g);
            frame++;
            if (frame == 8) {
                countdownDone = true;
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException ie) {
            }
        } //while(!stopped)

    } //run()

    // Lets FlagResetTask reach the private finishSplash()
    static void invokeFinishSplash(SplashScreen screen) {
        // finishSplash is private, so this static method calls it for FlagResetTask.
        screen.finishSplash();
    }
}
