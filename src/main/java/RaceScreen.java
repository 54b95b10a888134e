/*
 * Runs a vertical-scrolling car race on a full-screen canvas with its own game-loop thread.
 * showNotify loads the road, images and sprites, then starts the loop and a one-second countdown
 * timer. Each frame, run scrolls the road, updateGame moves flags, blockers, rival cars and
 * explosions and applies collisions, and renderGame paints, before the frame counters, speed and
 * fuelLevel advance. fuelLevel is the shared progress value: it falls over time, hits change it,
 * it sets the marker's y, and at 60 or below the level ends. Touch handlers set the accelerate and
 * steer flags that the loop reads, and they handle back, continue and restart. hideNotify stops
 * the loop and timer and marks the screen so the next touch rebuilds it.
 */
import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.game.TiledLayer;

public class RaceScreen extends GameCanvas implements Runnable {

    // Variables for controlling the game loop execution
    private Display display;
    /**
     * Loop flag: run exits when this or needsRestart is true. hideNotify, updateGame and the touch
     * handlers set it, and showNotify and restartLevel clear it before they start a new thread.
     */
    private boolean stopped;
    /**
     * Sleep in milliseconds after each frame. 33 ms holds the loop to about 30 frames a second or
     * fewer, since the frame's own work adds to it.
     */
    private long frameDelay;
    private int elapsed;
    Thread thread;
    private boolean hideRequested = false;
    /**
     * Set on every hide. The next pointerPressed clears it and calls showNotify, which rebuilds
     * the screen and restarts the loop.
     */
    private boolean needsRestart;
    private boolean timedOut = false;
    /**
     * Drawn after "00:" in the clock text by renderGame; no method of this class assigns it.
     */
    int seconds;
    private TimerCountdownTask countdownTask;
    private Timer timer;
    int levelTime = 60;
    /**
     * Pixels that the road and the active flags and blockers move down each frame. It is 9 at rest
     * and rises by one per accelerating frame up to 20.
     */
    int scrollSpeed = 9;
    boolean accelerating = false;
    boolean gameOver = false;
    boolean levelComplete = false;
    int frameCount = 0;
    /**
     * Each frame phase becomes frameCount modulo phaseLength, so with 4 fuelLevel drops by one on
     * every fourth frame.
     */
    int phase;
    int phaseLength = 4;
    /**
     * Progress value that is also the y coordinate of the marker drawn on the distance bar. It
     * starts at 310 and falls by one every four frames and by 25 on flag 0; collisions raise it,
     * and at 60 or below updateGame ends the level. With no hits, the 250 drops take 1000 frames.
     */
    int fuelLevel = 310;
    int divisor = 4,step=1;
    /**
     * Computed once, at construction, from the starting step and divisor. Integer division of 1 by
     * 4 gives 0, and later changes to step or divisor do not update it.
     */
    int decrement =step/divisor;//(step) decreament=(step/divisor)

    private Car_Racing game;
    /**
     * offsetX is never assigned, so it stays 0. roadOffset is the vertical position where the road
     * layer is painted and stays between 0 and 399 after each scrollRoad.
     */
    int offsetX;
    int roadOffset;
    /**
     * Point of the latest press. pointerReleased tests this point, not the release point, to clear
     * the steering flags.
     */
    int touchX, touchY;
    int releaseX, releaseY;
    /**
     * Frame counters that time the rival lane changes. tickCounter counts frames without
     * acceleration, and altTickCounter counts accelerating frames while scrollSpeed is still
     * climbing; each wraps to 0 at 800.
     */
    int tickCounter = 0, altTickCounter = 0;
    // VARIABLES FOR LAYERMANGER AND TILEDLAYER ROAD
    private LayerManager layers;
    private TiledLayer road;
    // VARIABLES FOR GRAPHICS
    private Image carImage;
    private Image carImage2;
    private Image buttonBar;
    private Image backImage;
    private Image distanceImage;
    private Image levelCompleteImage;
    private Image gameOverImage;
    private Image timeScoreImage;
    // BLOCKER VARIABLES:
    int blockerTimer = 0;
    boolean blockersActive = false;
    private Sprite[] blockers = new Sprite[2];
    String[] blockerPaths = {"/blockers1.png", "/blockers2.png"};
    /**
     * Start positions of the two blockers, reused at every cycle reset. A negative y starts a
     * blocker above the screen, so it scrolls into view.
     */
    int[] blockerX = {50, 130};
    int[] blockerY = {-150, -700};
    // CAR, EXPLOSION AND FLAG VARIABLES:
    private Sprite userCar;
    private Sprite[] rivalCars = new Sprite[2];
    /**
     * Vertical step per frame for each rival. Negative values move a rival up the screen, and
     * updateGame negates them while accelerating so the rivals drift down instead.
     */
    private int[] rivalSpeeds = new int[2];
    private int[] rivalOffsets = new int[2];
    /**
     * Pool of explosion sprites. explode reuses the first hidden one, so at most seven play at
     * once.
     */
    private Sprite[] explosions = new Sprite[7];
    int flagTimer = 0;
    boolean flagsActive = false;
    private Sprite[] flags = new Sprite[3];
    String[] flagPaths = {"/flag2.png", "/flag3.png", "/flag4.png"};
    /**
     * Start positions used by showNotify. The cycle reset in updateGame lays the flags out
     * differently.
     */
    int[] flagX = {50, 130, 150};
    int[] flagY = {-900, -300, 0};
    /**
     * Held while a steering zone is pressed. updateGame moves the car 10 pixels per frame that
     * way.
     */
    boolean steerLeft = false, steerRight = false;

    public RaceScreen(Display display, Car_Racing game) {

        // true makes GameCanvas suppress key events for the game keys, so keyPressed is not called
        // for them.
        super(true);
        this.display = display;
        this.game = game;


        setFullScreenMode(true);

        frameDelay = 33;
        elapsed = 0;

    }

    /**
     * Runs each time the canvas becomes visible, and pointerPressed also calls it after a hide. It
     * rebuilds the road, reloads every image and sprite at its start position, and then starts a
     * new loop thread and countdown. fuelLevel, the frame counters, the activity timers and the
     * end flags are not reset here.
     */
    protected void showNotify() {
        
         try {
               
                // Built first because the layer manager below appends it.
                road = createRoad();

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Create and setup a layer manager
            layers = new LayerManager();

            // Add the map to the layer manager
            layers.append(road);


            // LOAD ALL IMAGES INTO GRAPHICS OBJECTS:
            try {

                // All images load in one try block, so a failure here leaves this image and every
                // later sprite null.
                buttonBar = Image.createImage("/Button-Bar.png");
                carImage = Image.createImage("/Car1.png");
                carImage2 = Image.createImage("/Car1.png");
                backImage = Image.createImage("/back-b..png");
                timeScoreImage = Image.createImage("/Time_Score.png");

                distanceImage = Image.createImage("/Distance-rip.png");
                levelCompleteImage = Image.createImage("/level-complete.png");
                gameOverImage = Image.createImage("/Game-over.png");

                // Frames are 37 by 71 pixels. The car starts at x 100, inside its steering range
                // of 50 to 160.
                userCar = new Sprite(Image.createImage("/User-Car1.png"), 37, 71);
                userCar.setPosition(100, 180);

                // RIVAL CARS:
                rivalCars[0] = new Sprite(Image.createImage("/Level-car2.png"));
                rivalCars[0].setPosition(45, 50);
                // Rival 0 starts on screen and climbs 6 pixels a frame. Rival 1 starts above the
                // visible area and climbs 3 pixels a frame.
                rivalSpeeds[0] = -6;
                rivalCars[1] = new Sprite(Image.createImage("/Level-car3.png"));
                rivalCars[1].setPosition(155, -400);
                rivalSpeeds[1] = -3;

                // BLOCKERS:
                for (int i = 0; i < 2; i++) {
                    blockers[i] = new Sprite(Image.createImage(blockerPaths[i]));
                    blockers[i].setPosition(blockerX[i], blockerY[i]);

                }

                // FLAG SPRITES
                for (int i = 0; i < 3; i++) {
                    flags[i] = new Sprite(Image.createImage(flagPaths[i]));
                    flags[i].setPosition(flagX[i], flagY[i]);


                }
                // Explosion frames are 55 by 50. All start hidden so that explode treats them as
                // free.
                for (int i = 0; i < 7; i++) {
                    explosions[i] = new Sprite(Image.createImage("/explosion2.png"), 55, 50);
                    explosions[i].setVisible(false);
                }




            } catch (IOException e) {
                System.err.println("Failed loading images!");
                System.out.println("our of memory to load Backgroud");
            }


            // The loop starts only after the sprites exist, because run paints them on its first
            // frame.
            stopped = false;
            thread = new Thread(this);
            thread.start();

            startCountdown(true);
            game.playSound(1);
        
    }

    /**
     * A false argument does nothing. A true one replaces any running countdown with a fresh task
     * and timer.
     */
    private void startCountdown(boolean start) {
        if (start) {
            countdownTask = new TimerCountdownTask(this);
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            // Ticks once a second after a one-second delay. A new Timer is made because a
            // cancelled one cannot be reused; the previous one is cancelled so only one counts.
            timer.schedule(countdownTask, 1000, 1000);
            System.out.println("Countdown Begins ");
        }
    }

    /**
     * Runs when the canvas is hidden. needsRestart is set just before the check, so the stop block
     * runs on every hide: it ends the loop, cancels the countdown, stops sounds 1 to 3 and calls
     * resetScreens. References are dropped only after a game over or time-out.
     */
    protected void hideNotify() {
        hideRequested = true;
        needsRestart = true;
        if (needsRestart) {
            stopped = true;
            timer.cancel();
            game.stopSound(1);
            game.stopSound(2);
            game.stopSound(3);
            game.resetScreens();
          
            System.out.println("hide notify press mai");
        }
        // Setting layers to null makes this check fail on a later hide, so the release happens
        // once until showNotify rebuilds.
        if ((layers != null) && (gameOver || timedOut)) {
            layers = null;
            buttonBar = null;
            carImage = null;
            carImage2 = null;
            userCar = null;
            backImage = null;
            for (int i = 0; i < 2; i++) {
                blockers[i] = null;
            }


            distanceImage = null;
            for (int i = 0; i < 2; i++) {
                rivalCars[i] = null;
            }
            for (int i = 0; i < 2; i++) {
                flags[i] = null;
            }
            for (int i = 0; i < 7; i++) {
                explosions[i] = null;
            }
            levelCompleteImage = null;
            gameOverImage = null;



        }

    }

    /**
     * The method that updates the vertical road offset
     */
    public void scrollRoad() {
        // Increase the vertical offset
        this.roadOffset += this.scrollSpeed;

        // 400 is the height of the tiled layer. If the offset is above this 
        // value reset it to 0
        if (this.roadOffset >= 400) {
            // At speed 9 the offset climbs 9, 18, up to 396. The next call reaches 405 and is set
            // to 0, not 5.
            this.roadOffset = 0;
        }

    }

    // BLOCKERS ACTIVITY METHODS, USES A COUNTER VARIABLE:
    public void activateBlockers() {
        // Called once per frame after updateGame. blockersActive turns true on the 101st frame of
        // each cycle, and updateGame returns blockerTimer to 0 at 250.
        blockerTimer += 1;
        if (blockerTimer > 100) {
            blockersActive = true;
        }
    }

    // FLAGS ACTIVITY METHODS, USES A VARIABLE
    public void activateFlags() {
        // Same timing as activateBlockers. Flags are active from frame 101 of the cycle, and
        // updateGame resets flagTimer at 230.
        flagTimer += 1;
        if (flagTimer > 100) {
            flagsActive = true;
        }
    }

    /**
     * Game loop. It takes one Graphics from getGraphics for the whole run, and renderGame flushes
     * it each frame. After painting, each frame advances the activity timers, the fuel clock and
     * the speed.
     */
    public void run() {
        Graphics g = getGraphics();


        // Either flag ends the loop. It is tested only once per frame, so a frame already under
        // way finishes and paints.
        while (!stopped && !needsRestart) {

            scrollRoad();
            updateGame();
            renderGame(g);
            activateFlags();
            activateBlockers();


            frameCount++;
            phase = frameCount % phaseLength;
            if (phase == 0) {
                fuelLevel--;

            }
            // While the accelerate zone is held, speed rises from 9 to 20 in 11 frames. Only those
            // frames advance altTickCounter and subtract decrement.
            if (accelerating && scrollSpeed < 20) {
                scrollSpeed++;
                altTickCounter++;
                fuelLevel -= decrement;

            }
            // Letting go of acceleration snaps the speed back to 9 at once. tickCounter advances
            // only on these frames.
            if (!accelerating) {
                scrollSpeed = 9;
                tickCounter++;

            }
            // Wrapping at 800 brings each counter back to 0, where the lane tables return both
            // rivals to their start lanes.
            if (tickCounter == 800) {
                tickCounter = 0;
            }
            if (altTickCounter == 800) {
                altTickCounter = 0;
            }

            // An interrupt only shortens this frame's wait.
            try {
                Thread.sleep(frameDelay);
            } catch (InterruptedException ie) {
            }

        } //while(!stopped)

    } //run()

    /**
     * Per-frame logic, run before painting. It checks for the level end, moves flags and blockers
     * while active and applies their hits, advances explosions, steers the car, then moves the
     * rivals and handles crashes. Raising fuelLevel moves the marker away from the 60 goal, and
     * lowering it moves the marker closer.
     */
    private void updateGame() {

        // Level end stops the loop and the countdown. The loop still finishes this frame, so
        // renderGame draws the level-complete overlay once.
        if (fuelLevel <= 60) {
            levelComplete = true;
            stopped = true;
            timer.cancel();
            game.stopSound(1);
            game.stopSound(2);
            game.stopSound(3);
            game.resetScreens();
        }

        // The checks inside the loop name each flag directly, so they run three times per frame.
        // Flag 0 moves the marker 25 toward the goal. Flag 1 pushes it back 10, or 3 when
        // fuelLevel is 280 or more. Flag 2 is only hidden.
        if (flagsActive) {
            for (int i = 0; i < 3; i++) {
                flags[i].move(0, scrollSpeed);



                // Each hit hides the flag hit, and collidesWith skips hidden sprites, so a flag
                // counts once.
                if (userCar.collidesWith(flags[0], true)) {
                    flags[0].setVisible(false);
                    userCar.setPosition(userCar.getX(), userCar.getY());
                    fuelLevel -= 25;
                }

                if (userCar.collidesWith(flags[1], true)) {
                    flags[1].setVisible(false);
                    userCar.setPosition(userCar.getX(), userCar.getY());
                    if (fuelLevel < 280) {
                        fuelLevel += 10;
                    } else {
                        fuelLevel += 3;
                    }
                }
                if (userCar.collidesWith(flags[2], true)) {
                    flags[2].setVisible(false);
                    userCar.setPosition(userCar.getX(), userCar.getY());

                }

                userCar.setVisible(true);


            }
        }
        // This test sees 230 one frame after activateFlags counts to it. All flags are shown again
        // at new start positions, but they are neither moved nor painted until flagTimer passes
        // 100 again.
        if (flagTimer == 230) {
            flagTimer = 0;
            for (int i = 0; i < 3; i++) {
                flags[i].setVisible(true);
                flags[0].setPosition(130, -300);
                flags[1].setPosition(150, 0);
                flags[2].setPosition(50, -900);
            }
            flagsActive = false;
        }
        // Blockers are not hidden on a hit. Each frame of overlap therefore adds 2 to fuelLevel,
        // or 1 when it is 290 or more.
        if (blockersActive) {
            for (int i = 0; i < 2; i++) {
                blockers[i].move(0, scrollSpeed);


                if (userCar.collidesWith(blockers[i], true)) {
                    userCar.setVisible(false);
                    if (fuelLevel < 290) {
                        fuelLevel += 2;
                    } else {
                        fuelLevel += 1;
                    }
                }
                userCar.setVisible(true);

            }
        }
        // When the cycle reaches 250, the blockers go back to their blockerX/blockerY starts and
        // stop until the timer passes 100 again.
        if (blockerTimer == 250) {
            blockerTimer = 0;
            for (int i = 0; i < 2; i++) {
                blockers[i].setPosition(blockerX[i], blockerY[i]);
            }
            blockersActive = false;
        }


        //EXPLOSION ANIMATION:
        for (int i = 0; i < 7; i++) {
            // A visible explosion steps one frame per game frame from 0 up to 7. It is hidden on
            // the frame after it reaches 7.
            if (explosions[i].isVisible()) {
                if (explosions[i].getFrame() < 7) {
                    explosions[i].nextFrame();
                } else {
                    explosions[i].setVisible(false);
                }
            }
        }
        // The bounds are tested before the 10-pixel move. Starting from x 100, the car stops at 50
        // on the left (60 passes the test) and at 160 on the right (150 passes).
        if (steerLeft && userCar.getX() > 55) {
            userCar.move(-10, 0);
        }
        if (steerRight && userCar.getX() < 155) {
            userCar.move(10, 0);
        }
        // MOVE THE RIVAL CARS, SHIFT THEIR LANES AT SET TICK COUNTS AND CHECK COLLISION WITH userCar:
        for (int i = 0; i < 2; i++) {
            // Without acceleration, rivals move by their negative speeds, up the screen, and
            // change lanes at fixed tickCounter values. The checks name each rival directly, so
            // both passes of the loop set the same x.
            if (!accelerating) {

                rivalCars[i].move(0, rivalSpeeds[i]);

                // BASED ON tickCounter, SET THE POSITION OF THE RIVAL CAR AT SCOPED TOTALS OF tickCounter:
                if (tickCounter == 70) {
                    rivalCars[0].setPosition(70, (rivalCars[0].getY()));

                }
                if (tickCounter == 270) {
                    rivalCars[0].setPosition(60, (rivalCars[0].getY()));

                }
                if (tickCounter == 500) {
                    rivalCars[0].setPosition(40, (rivalCars[0].getY()));

                }
                if (tickCounter == 600) {
                    rivalCars[0].setPosition(80, (rivalCars[0].getY()));

                }
                if (tickCounter == 700) {
                    rivalCars[0].setPosition(50, (rivalCars[0].getY()));

                }
                if (tickCounter == 0) {
                    rivalCars[0].setPosition(45, (rivalCars[0].getY()));

                }

                if (tickCounter == 30) {
                    rivalCars[1].setPosition(120, (rivalCars[1].getY()));

                }
                if (tickCounter == 270) {
                    rivalCars[1].setPosition(140, (rivalCars[1].getY()));

                }
                if (tickCounter == 400) {
                    rivalCars[1].setPosition(160, (rivalCars[1].getY()));

                }
                if (tickCounter == 550) {
                    rivalCars[1].setPosition(120, (rivalCars[1].getY()));

                }
                if (tickCounter == 750) {
                    rivalCars[1].setPosition(130, (rivalCars[1].getY()));

                }
                if (tickCounter == 0) {
                    rivalCars[1].setPosition(155, (rivalCars[1].getY()));

                }
            }
            // While accelerating, the speeds are negated, so the rivals drift down 6 and 3 pixels
            // a frame. The lane table then keys on altTickCounter, which advances only during the
            // 11-frame speed climb.
            if (accelerating) {

                rivalCars[i].move(0, -rivalSpeeds[i]);

                // BASED ON altTickCounter, SET THE POSITION OF THE RIVAL CAR AT SCOPED TOTALS OF altTickCounter:
                if (altTickCounter == 90) {
                    rivalCars[0].setPosition(90, (rivalCars[0].getY()));

                }
                if (altTickCounter == 270) {
                    rivalCars[0].setPosition(60, (rivalCars[0].getY()));

                }
                if (altTickCounter == 500) {
                    rivalCars[0].setPosition(40, (rivalCars[0].getY()));

                }
                if (altTickCounter == 700) {
                    rivalCars[0].setPosition(90, (rivalCars[0].getY()));

                }
                if (altTickCounter == 0) {
                    rivalCars[0].setPosition(45, (rivalCars[0].getY()));

                }

                if (altTickCounter == 100) {
                    rivalCars[1].setPosition(120, (rivalCars[1].getY()));

                }
                if (altTickCounter == 270) {
                    rivalCars[1].setPosition(140, (rivalCars[1].getY()));

                }
                if (altTickCounter == 400) {
                    rivalCars[1].setPosition(160, (rivalCars[1].getY()));

                }

                if (altTickCounter == 750) {
                    rivalCars[1].setPosition(130, (rivalCars[1].getY()));

                }
                if (altTickCounter == 0) {
                    rivalCars[1].setPosition(155, (rivalCars[1].getY()));

                }
            }

            // A rival that leaves the screen reappears at the opposite edge and keeps its other
            // coordinate.
            wrapSprite(rivalCars[i], true);
            // A crash starts an explosion, restarts sound 2 and moves the car back to x 100. It
            // also lifts the rival 140 pixels so it no longer overlaps, and pushes the marker back
            // 6, or 3 when fuelLevel is 290 or more.
            if (userCar.collidesWith(rivalCars[i], true)) {
                explode(userCar);
                game.stopSound(2);
                game.playSound(2);
                userCar.setVisible(false);
                userCar.setPosition(100, userCar.getY());
                rivalCars[i].setPosition(rivalCars[i].getX(), rivalCars[i].getY() - 140);
                if (fuelLevel < 290) {
                    fuelLevel += 6;
                } else {
                    fuelLevel += 3;
                }
            }
            userCar.setVisible(true);
            rivalCars[i].setVisible(true);

        }
    }
    // EXPLODE METHOD:

    private void explode(Sprite sprite) {
        // Takes the first hidden explosion sprite, rewinds it to frame 0 and places it 50 pixels
        // below the given sprite's top. If all seven are playing, no new explosion starts.
        for (int i = 0; i < 7; i++) {
            if (explosions[i].isVisible() == false) {
                explosions[i].setFrame(0);
                explosions[i].setPosition(sprite.getX(), sprite.getY() + 50);

                explosions[i].setVisible(true);
                break;
            }
        }
    }

    /**
     * Creates a TiledLayer
     */
    private TiledLayer createRoad() throws IOException {

        Image tiles = Image.createImage("/road-bg2.jpg");
        // Cells are 120 by 200, so the 2 by 2 layer is 240 wide and 400 high, the height at which
        // scrollRoad wraps. The loop below maps index i to column i % 2 and row i / 2, so both
        // rows read tiles 1 then 2.
        TiledLayer road = new TiledLayer(2, 2, tiles, 120, 200);
        // Contains the arrangement for this tiled layer
        int[] map = new int[]{1, 2, 1, 2,};

        // Fill the layer with data from the map array
        for (int i = 0; i < map.length; i++) {
            int x = i % 2;
            int y = (i - x) / 2;
            road.setCell(x, y, map[i]);
        }

        return road;

    }

    /**
     * Paints one frame onto the off-screen buffer from back to front: two road copies, active
     * blockers and flags, rivals, the user car and explosions, then the HUD and any end overlay.
     * flushGraphics then shows it. Sprite.paint skips hidden sprites, so idle explosions draw
     * nothing.
     */
    private void renderGame(Graphics g) {

        // Paint the layer manager to see the results. 
        // It is best to set up a few offsets to drawing it onto the screen.
        this.layers.paint(g, this.offsetX, this.roadOffset);
        // A final offset is necessary as otherwise there will be a gap
        // between the end one cycle of the road and the other.
        this.layers.paint(g, this.offsetX, this.roadOffset - 400);

        if (blockersActive) {
            for (int i = 0; i < 2; i++) {
                blockers[i].paint(g);
            }
        }
        if (flagsActive) {
            for (int i = 0; i < 3; i++) {

                flags[i].paint(g);
            }
        }
        for (int i = 0; i < 2; i = i + 1) {
            rivalCars[i].paint(g);
        }
        userCar.paint(g);
        for (int i = 0; i < 7; ++i) {
            explosions[i].paint(g);
        }

        // DISTANCE DRIVEN:
       
        g.drawImage(distanceImage, 0, 60, 0);
        // The distance bar and time panel are drawn before the marker, so the marker, placed at y
        // = fuelLevel, sits on top and climbs from 310 toward 60 as the level goes on.
        g.drawImage(timeScoreImage, 0, 0, 0);
       
        // PROGRESS MARKER ON THE DISTANCE BAR
        g.drawImage(carImage, 0, fuelLevel, Graphics.TOP | Graphics.LEFT);


        // GAME BUTTONS:
        g.drawImage(buttonBar, 0, 337, 0);
        // Drawn at x 220 in the top-right corner, where pointerPressed tests the back zone (x 210
        // to 240, y 0 to 20).
        g.drawImage(backImage, 220, 0, 0);
       
        g.setColor(255, 255, 255);
        // seconds is appended without padding, so 5 shows as 00:5.
        g.drawString(" \t\t00:" + seconds, 0, -2, Graphics.TOP | Graphics.LEFT);

        // Each overlay is tested on its own, so more than one is drawn if several end flags are
        // set.
        if (levelComplete) {
            g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
            g.setColor(51, 153, 255);
            g.drawString("Press to continue..", 45, 50, Graphics.TOP | Graphics.LEFT);
            g.drawImage(levelCompleteImage, 0, 100, Graphics.TOP | Graphics.LEFT);
        }
        if (timedOut) {
            g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
            g.setColor(51, 153, 255);
            g.drawString("Press to continue..", 45, 60, Graphics.TOP | Graphics.LEFT);
            g.drawString("Time Out..", 65, 40, Graphics.TOP | Graphics.LEFT);
            g.drawImage(gameOverImage, 0, 100, Graphics.TOP | Graphics.LEFT);
        }
        if (gameOver) {
            g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
            g.setColor(51, 153, 255);
            g.drawString("Press to continue..", 45, 50, Graphics.TOP | Graphics.LEFT);
            g.drawImage(gameOverImage, 0, 100, Graphics.TOP | Graphics.LEFT);
        }

        flushGraphics();

    } //render()

    /**
     * Handles every tap in order: a pending restart first, then a time-out, the back zone, the
     * three control zones on the bottom strip (y 350 to 400), a completed level and a game over.
     * The control zones only set flags that the loop reads on its next frame.
     */
    protected void pointerPressed(int x, int y) {
        super.pointerPressed(x, y);
        touchX = x;
        touchY = y;

        System.out.println("Current X=" + touchX);
        System.out.println("Current Y=" + touchY);



        // showNotify reloads the sprites and starts a fresh loop and countdown.
        if (needsRestart) {
            needsRestart = false;
            showNotify();

        }
        // Any tap after a time-out resets fuelLevel and scrollSpeed. restartLevel then clears
        // stopped again and starts a new loop thread and countdown.
        if (timedOut) {
            timedOut = false;
            stopped = true;
            timer.cancel();
            game.playSound(1);
            game.playSound(2);



            levelTime = 60;
            fuelLevel = 310;
            scrollSpeed = 9;
            restartLevel();



        }
        // Back zone: stops the loop, countdown and sounds, and returns to the menu.
        if ((x >= 210 && x <= 240) && (y >= 0 && y <= 20)) {
            System.out.println(x + "," + y);
            stopped = true;
            timer.cancel();
            game.stopSound(1);
            game.stopSound(2);
            game.stopSound(3);
            game.resetScreens();
           
            game.showMenu();


        }
        // Accelerate zone is x 106 to 140. The steering zones are x 0 to 60 and x 202 to 240 on
        // the same strip.
        if (x <= 140 && y <= 400 && y >= 350 && x >= 106) {
            accelerating = true;
        }
        if (touchX <= 60 && touchY <= 400 && touchY >= 350 && touchX >= 0) {
            steerLeft = true;

        }

        if (touchX <= 240 && touchY <= 400 && touchY >= 350 && touchX >= 202) {
            steerRight = true;

        }
        // Once the level is complete, any tap moves on to the goal screen.
        if (levelComplete) {
            stopped = true;
            timer.cancel();
            game.stopSound(1);
            game.stopSound(2);
            game.stopSound(3);
            game.resetScreens();
           
            game.showGoalInfo();

        }
        if (gameOver) {
            gameOver = false;
            stopped = true;
            timer.cancel();
            game.playSound(1);
            game.playSound(2);
            fuelLevel = 310;
            scrollSpeed = 9;
            levelTime = 90;
            restartLevel();


        }

    }

    // Releases the accelerate and steering buttons
    protected void pointerReleased(int x, int y) {
        super.pointerReleased(x, y);
        releaseX = x;
        releaseY = y;

        // Acceleration ends only when the release point is inside its zone. A release elsewhere
        // leaves it set until a later press and release there.
        if (x <= 140 && y <= 400 && y >= 350 && x >= 106) {
            accelerating = false;
        }


        // Steering tests the stored press point, so any release clears the direction that this
        // press started.
        if (touchX <= 60 && touchY <= 400 && touchY >= 350 && touchX >= 0) {
            steerLeft = false;
        }
        if (touchX <= 240 && touchY <= 400 && touchY >= 350 && touchX >= 202) {
            steerRight = false;
        }

    }

    /**
     * Wraps a sprite on the screen. Simply removes the sprite from one side of
     * the screen and positions it on the other side of the screen. Otherwise
     * keeps the sprite inside the screen.
     */
    private void wrapSprite(Sprite sprite, boolean wrap) {

        // If sprite has "gone off" the left side of the screen, bring it in
        // from the right.	
        if (wrap == true) {
            if (sprite.getX() < -sprite.getWidth()) {
                sprite.setPosition(getWidth(), sprite.getY());
            // If the sprite has "gone off" the right side of the screen, bring
            // it in from the left.
            } else if (sprite.getX() > getWidth()) {
                sprite.setPosition(-sprite.getWidth(), sprite.getY());
            }
            // If sprite has "gone off" the top of the screen, bring it in from
            // the bottom.
            if (sprite.getY() < -sprite.getHeight()) {
                sprite.setPosition(sprite.getX(), getHeight());
            // If the sprite has gone off the bottom of the screen, bring it in
            // from the top.
            } else if (sprite.getY() > getHeight()) {
                sprite.setPosition(sprite.getX(), -sprite.getHeight());
            }
        } else {
            // With wrap false the sprite is clamped fully inside the canvas. updateGame only calls
            // the wrapping form.
            if (sprite.getX() < 0) {
                sprite.setPosition(0, sprite.getY());		// Stop the sprite's horizontal movement.

            // Keep the sprite inside the right edge of the screen.
            } else if (sprite.getX() > getWidth() - sprite.getWidth()) {
                sprite.setPosition(getWidth() - sprite.getWidth(), sprite.getY());
            }
            // Keep the sprite inside the top edge of the screen.
            if (sprite.getY() < 0) {
                sprite.setPosition(sprite.getX(), 0);
                // Keep the sprite inside the bottom edge of the screen.
            } else if (sprite.getY() > getHeight() - sprite.getHeight()) {
                sprite.setPosition(sprite.getX(), getHeight() - sprite.getHeight());
            }
        }
    }

    /**
     * Starts a new loop thread and countdown without reloading sprites, so positions and activity
     * timers carry over. Callers reset fuelLevel and scrollSpeed before calling.
     */
    void restartLevel() {

        stopped = false;
        thread = new Thread(this);
        thread.start();

        startCountdown(true);


    }

    // static accessors for other classes of the package
    static boolean getNeedsRestart(RaceScreen screen) {
        return screen.needsRestart;
    }

    static void setTimedOut(RaceScreen screen, boolean value) {
        screen.timedOut = value;
    }

    static void setStopped(RaceScreen screen, boolean value) {
        screen.stopped = value;
    }

    static Timer getTimer(RaceScreen screen) {
        // Returns whichever Timer is current; startCountdown replaces it on each start.
        return screen.timer;
    }

    static Car_Racing getGame(RaceScreen screen) {
        return screen.game;
    }
}
