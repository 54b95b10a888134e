/*
 * Runs a vertical-scrolling car race on a full-screen GameCanvas with its own game thread.
 * showNotify loads the road layer, images and sprites, then starts the thread and a one-second
 * countdown timer. On each frame, run scrolls the road and lets updateFrame move sprites, apply
 * collisions and reset item waves. It then paints through paintGame and advances the tick counters
 * and the remaining distance. Pointer presses and releases set the boost and steering flags the
 * loop reads, or stop the loop to restart it or return to the menu. distanceLeft is both race
 * progress and the screen y of the progress marker; the level completes when it falls to 60.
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

public class RaceCanvas2 extends GameCanvas implements Runnable {
	private Display display;
	private boolean stopped;
	/**
	 * Sleep between frames in milliseconds; 33 ms gives at most about 30 frames a second.
	 */
	private long frameDelay;
	private int frameCounter;
	Thread gameThread;
	private boolean hidden = false;
	private boolean suspended;
	private boolean timedOut = false;
	/**
	 * Seconds drawn after "00:" in the time readout; this class only reads it.
	 */
	int timeLeft;
	private GameCountdownTask countdown;
	private Timer timer;

	// game variables
	int levelTime = 60;
	int scrollSpeed = 9; // pixels the road scrolls per frame
	boolean boost = false;
	boolean gameOver = false;
	boolean levelComplete = false;
	int tick = 0; // count of time ticks
	int phase;
	int tickDivisor = 4; // distance drops on every 4th tick
	/**
	 * Starts at 310 and drops by one every fourth frame, so with no hits or flags the level ends
	 * after (310 - 60) × 4 = 1000 frames.
	 */
	int distanceLeft = 310;
	int boostDivisor = 4;
	int boostNumerator = 1;
	/**
	 * Integer division makes this 1 / 4 = 0, so the subtraction applied while boosting removes
	 * nothing from the distance.
	 */
	int boostStep = boostNumerator / boostDivisor;

	private Car_Racing racing;
	// viewport offset - how much we scroll the layers
	int scrollX, scrollY;
	/**
	 * The steering checks in pointerReleased read touchX and touchY, not the release point.
	 */
	int touchX, touchY, releaseX, releaseY;
	// counters driving the rival cars' lane changes
	int roadTick = 0; // ticks while not boosting
	int boostTick = 0; // ticks while boosting

	// layers
	private LayerManager layers;
	private TiledLayer road;

	// Images
	private Image playerCarImage, playerCarImageAlt, buttonBar, backButton, distanceBar, congratsImage, gameOverImage,
			timeScoreImage;
	int blockerTick = 0;
	boolean blockersActive = false;
	private Sprite[] blockers = new Sprite[2];
	String[] blockerImageNames = { "/blockers1.png",
			"/blockers2.png" };
	int[] blockerX = { 50, 130 };
	/**
	 * Negative start rows place blockers above the screen, so they scroll into view once active;
	 * the pedestrian and flag rows work the same way.
	 */
	int[] blockerY = { -150, -700 };

	private Sprite playerCar;
	private Sprite[] rivalCars = new Sprite[2];
	/**
	 * Negative speeds move rivals up the screen each frame without boost; with boost the sign is
	 * flipped and they drift down.
	 */
	private int[] rivalSpeeds = new int[2];
	private int[] rivalStartY = new int[2];
	private Sprite[] explosions = new Sprite[7];

	// items
	int flagTick = 0;
	boolean flagsActive = false;

	int pedestrianTick = 0;
	boolean pedestriansActive = false;

	private Sprite[] pedestrians = new Sprite[3];
	String[] pedestrianImageNames = { "/Road-bri..png",
			"/Character4.png", "/Character5.png" };
	int[] pedestrianX = { 10, 130, 70 };
	int[] pedestrianY = { -500, -480, -470 };

	private Sprite[] flags = new Sprite[3];
	String[] flagImageNames = { "/flag2.png", "/flag3.png", "/flag4.png" };
	int[] flagX = { 50, 130, 150 };

	int[] flagY = { -900, -300, 0 };

	boolean leftPressed = false;
	boolean rightPressed = false;

	public RaceCanvas2(Display display, Car_Racing racing) {
		// suppress key events; input comes from the pointer
		super(true);

		this.display = display;
		this.racing = racing;
		setFullScreenMode(true);
		frameDelay = 33;
		frameCounter = 0;
	}

	/**
	 * Rebuilds every resource each time it runs, including when a tap resumes a suspended game,
	 * then starts a fresh game thread and countdown.
	 */
	protected void showNotify() {
		try {
			try {
				this.road = createRoad();
			} catch (Exception e) {
				e.printStackTrace();
			}
			this.layers = new LayerManager();
			layers.append(road);
			buttonBar = Image.createImage("/Button-Bar.png");
			playerCarImage = Image.createImage("/Car1.png");
			playerCarImageAlt = Image.createImage("/Car1.png");
			backButton = Image.createImage("/back-b..png");
			timeScoreImage = Image.createImage("/Time_Score.png");
			distanceBar = Image.createImage("/Distance-rip.png");
			congratsImage = Image.createImage("/Congratulation.png");
			gameOverImage = Image.createImage("/Game-over.png");
			// Player car
			playerCar = new Sprite(Image.createImage("/User-Car1.png"), 37, 71);
			playerCar.setPosition(100, 180);

			// rival Car 1
			rivalCars[0] = new Sprite(Image.createImage("/Level-car2.png"));
			rivalCars[0].setPosition(45, 50);
			rivalSpeeds[0] = -6;

			// rival Car 2
			rivalCars[1] = new Sprite(Image.createImage("/Level-car3.png"));
			rivalCars[1].setPosition(155, -400);
			rivalSpeeds[1] = -3;

			// blockers
			for (int i = 0; i < 2; i++) {
				blockers[i] = new Sprite(Image.createImage(blockerImageNames[i]));
				blockers[i].setPosition(blockerX[i], blockerY[i]);
			}

			// flags
			for (int i = 0; i < 3; i++) {
				flags[i] = new Sprite(Image.createImage(flagImageNames[i]));
				flags[i].setPosition(flagX[i], flagY[i]);
			}

			// pedestrians
			for (int i = 0; i < 3; i++) {
				pedestrians[i] = new Sprite(Image.createImage(pedestrianImageNames[i]));
				pedestrians[i].setPosition(pedestrianX[i], pedestrianY[i]);
			}

			// explosions
			for (int i = 0; i < 7; i++) {
				// Seven explosion sprites with 55 by 50 frames form a pool; all start hidden, and
				// spawnExplosion reuses the first hidden one.
				explosions[i] = new Sprite(Image.createImage("/explosion2.png"), 55, 50);
				explosions[i].setVisible(false);
			}
		} catch (IOException e) {
			System.err.println("Failed loading images!");
			System.out.println("our of memory to load Backgroud");
		}

		stopped = false;
		// we'd like the game to start immediately
		gameThread = new Thread(this);
		gameThread.start();
		startCountdown(true);
		racing.playSound(1);

	}

	/**
	 * Cancels any running timer before making a new one, so only one countdown runs; the task
	 * first fires after one second and then every second.
	 */
	private void startCountdown(boolean start) {

		if (start == true) {
			countdown = new GameCountdownTask(this);
			if (timer != null) {
				timer.cancel();
			}
			timer = new Timer();
			timer.schedule(countdown, 1000, 1000);
			System.out.println("Countdown Begins ");
		}
	}

	/**
	 * Stops the loop and timer and silences sounds whenever the canvas is hidden; setting
	 * suspended makes the next tap call showNotify again. Resources are dropped only when the game
	 * has ended or timed out.
	 */
	protected void hideNotify() {
		hidden = true;
		suspended = true;
		if (suspended == true) {
			stopped = true;

			timer.cancel();
			racing.stopSound(1);
			racing.stopSound(2);
			racing.stopSound(3);
			racing.resetScreens();
			System.out.println("hide notify press mai");
		}

		if (layers != null && (gameOver == true || timedOut == true)) {
			layers = null;
			buttonBar = null;
			playerCarImage = null;
			playerCarImageAlt = null;
			playerCar = null;
			distanceBar = null;
			backButton = null;
			for (int i = 0; i < blockers.length; i++) {
				blockers[i] = null;
			}

			for (int i = 0; i < rivalCars.length; i++) {
				rivalCars[i] = null;
			}

			for (int i = 0; i < flags.length; i++) {
				flags[i] = null;
			}
			for (int i = 0; i < pedestrians.length; i++) {
				pedestrians[i] = null;
			}
			for (int i = 0; i < explosions.length; i++) {
				explosions[i] = null;
			}

			congratsImage = null;
			gameOverImage = null;
		}
	}

	/**
	 * The road layer is 400 pixels tall, so scrollY cycles below 400; at speed 9 it goes 0, 9, …,
	 * 396, then 405 resets to 0. paintGame draws the layer at scrollY and at scrollY - 400, so the
	 * two copies cover the screen.
	 */
	public void scrollRoad() {
		scrollY = scrollY + scrollSpeed;
		if (scrollY >= 400) {
			scrollY = 0;
		}
	}

	/**
	 * Each call counts one frame. The wave becomes active after 100 frames, and updateFrame resets
	 * it at 250 frames (230 for flags), so blockers run from frame 101 to 249 of each cycle.
	 */
	public void activateBlockers() {
		blockerTick++;
		if (blockerTick > 100) {
			blockersActive = true;
		}
	}

	public void activatePedestrians() {
		pedestrianTick++;
		if (pedestrianTick > 100) {
			pedestriansActive = true;
		}
	}

	public void activateFlags() {
		flagTick++;
		if (flagTick > 100) {
			flagsActive = true;
		}
	}

	/**
	 * Order per frame is scroll, update, paint, then counters; the loop exits at its next check
	 * once the pointer handlers, hideNotify or updateFrame set stopped or suspended.
	 */
	public void run() {
		Graphics graphics = this.getGraphics();
		while (stopped == false && suspended == false) {

			scrollRoad();
			updateFrame();
			paintGame(graphics);
			activateFlags();
			activateBlockers();
			activatePedestrians();
			tick++;
			phase = tick % tickDivisor;
			if (phase == 0) {
				distanceLeft--;

			}
			// Boost raises the speed by one per frame up to 20, taking 11 frames from 9; without
			// boost it drops straight back to 9.
			if (boost && scrollSpeed < 20) {
				scrollSpeed++;
				boostTick++;
				distanceLeft -= boostStep;
			}
			if (boost == false) {
				scrollSpeed = 9;
				roadTick++; // tick only when not boosting
			}
			// Both counters wrap at 800, and wrapping to 0 also triggers the tick-0 lane resets in
			// updateFrame.
			if (roadTick == 800) {
				roadTick = 0;
			}
			if (boostTick == 800) {
				boostTick = 0;
			}
			// control frame rate update cycle
			try {
				Thread.sleep(frameDelay);
			} catch (InterruptedException ie) {
			}
		}
	}

	private void updateFrame() {
		// Sets stopped, but this frame is still painted with levelComplete true, showing the
		// congratulations image, before the loop ends.
		if (distanceLeft <= 60) {
			levelComplete = true;
			stopped = true;
			timer.cancel();
			racing.stopSound(1);
			racing.stopSound(2);
			racing.stopSound(3);
			racing.resetScreens();
		}
		// check collison between user car and flags
		if (flagsActive) {
			// The collision checks sit inside the loop, so each visible flag is checked up to
			// three times per frame. A flags[0] hit advances the race by 25 and a flags[1] hit
			// sets it back, while a flags[2] hit only hides the flag.
			for (int i = 0; i < 3; i++) {
				flags[i].move(0, scrollSpeed);
				// Each hit hides the flag hit, and collidesWith skips hidden sprites, so a flag
				// counts once.
				if (playerCar.collidesWith(flags[0], true)) {
					flags[0].setVisible(false);
					playerCar.setPosition(playerCar.getX(), playerCar.getY());
					distanceLeft -= 25;

				}
				if (playerCar.collidesWith(flags[1], true)) {
					flags[1].setVisible(false);
					playerCar.setPosition(playerCar.getX(), playerCar.getY());

					// Below 280 a flags[1] hit adds 15, otherwise 8.
					if (distanceLeft < 280) {
						distanceLeft += 15;
					} else {
						distanceLeft += 8;
					}

				}
				if (playerCar.collidesWith(flags[2], true)) {
					flags[2].setVisible(false);
					playerCar.setPosition(playerCar.getX(), playerCar.getY());

				}
				playerCar.setVisible(true);

			}
		}
		// Makes all flags visible again and gives each one the starting spot another flag had at
		// load: flags[0] takes flags[1]'s, flags[1] takes flags[2]'s, and flags[2] takes
		// flags[0]'s.
		if (flagTick == 230) {
			flagTick = 0;
			for (int i = 0; i < 3; i++) {
				flags[i].setVisible(true);
				flags[0].setPosition(130, -300);
				flags[1].setPosition(150, 0);
				flags[2].setPosition(50, -900);
			}
			flagsActive = false;
		}

		// move the pedestrians down the road
		if (pedestriansActive) {
			for (int i = 0; i < 3; i++) {
				pedestrians[i].move(0, scrollSpeed);
			}
		}
		if (pedestrianTick == 250) {
			pedestrianTick = 0;
			for (int i = 0; i < 3; i++) {
				pedestrians[i].setPosition(pedestrianX[i], pedestrianY[i]);
			}
			pedestriansActive = false;
		}

		if (blockersActive) {
			for (int i = 0; i < 2; i++) {
				blockers[i].move(0, scrollSpeed);
				// Blockers stay visible after a hit, so every frame of overlap adds 3 to
				// distanceLeft, or 2 at 290 and above.
				if (playerCar.collidesWith(blockers[i], true)) {
					playerCar.setVisible(false);
					if (distanceLeft < 290) {
						distanceLeft += 3;
					} else {
						distanceLeft += 2;

					}
				}
				playerCar.setVisible(true);
			}
		}

		if (blockerTick == 250) {
			blockerTick = 0;
			for (int i = 0; i < 2; i++) {
				blockers[i].setPosition(blockerX[i], blockerY[i]);
			}
			blockersActive = false;
		}
		for (int i = 0; i < explosions.length; i++) {
			// Advances a playing explosion one frame per game frame and hides it once it reaches
			// frame 7.
			if (explosions[i].isVisible()) {
				if (explosions[i].getFrame() < 7)
					explosions[i].nextFrame();
				else
					explosions[i].setVisible(false);
			}
		}
		// Steering moves 10 pixels per frame while held. From x 100 the car stops at 50 going left
		// (50 is not > 55) and at 160 going right, so x stays within 50–160.
		if (leftPressed && playerCar.getX() > 55) {
			playerCar.move(-10, 0);
		}
		if (rightPressed && playerCar.getX() < 155) {
			playerCar.move(10, 0);
		}
		/**
		 * move the rival cars and check their collision with the user car
		 */
		for (int i = 0; i < 2; i++) {
			if (boost == false) {
				rivalCars[i].move(0, rivalSpeeds[i]);
				if (roadTick == 70) {
					rivalCars[0].setPosition(70, rivalCars[0].getY());
				}
				if (roadTick == 270) {
					rivalCars[0].setPosition(60, rivalCars[0].getY());

				}
				if (roadTick == 500) {
					rivalCars[0].setPosition(40, rivalCars[0].getY());

				}
				if (roadTick == 600) {
					rivalCars[0].setPosition(80, rivalCars[0].getY());

				}
				if (roadTick == 700) {
					rivalCars[0].setPosition(50, rivalCars[0].getY());

				}
				if (roadTick == 0) {
					rivalCars[0].setPosition(45, rivalCars[0].getY());

				}
				// second car
				if (roadTick == 110) {
					rivalCars[1].setPosition(120, rivalCars[1].getY());
				}
				if (roadTick == 270) {
					rivalCars[1].setPosition(140, rivalCars[1].getY());

				}
				if (roadTick == 400) {
					rivalCars[1].setPosition(160, rivalCars[1].getY());

				}
				if (roadTick == 550) {
					rivalCars[1].setPosition(120, rivalCars[1].getY());
				}
				if (roadTick == 750) {
					rivalCars[1].setPosition(130, rivalCars[1].getY());

				}
				if (roadTick == 0) {
					rivalCars[1].setPosition(155, rivalCars[1].getY());

				}
			}

			if (boost) {
				rivalCars[i].move(0, -rivalSpeeds[i]);

				if (boostTick == 90) {
					rivalCars[0].setPosition(90, rivalCars[0].getY());
				}
				if (boostTick == 270) {
					rivalCars[0].setPosition(60, rivalCars[0].getY());

				}
				if (boostTick == 500) {
					rivalCars[0].setPosition(40, rivalCars[0].getY());

				}
				if (boostTick == 700) {
					rivalCars[0].setPosition(90, rivalCars[0].getY());

				}
				if (boostTick == 0) {
					rivalCars[0].setPosition(45, rivalCars[0].getY());

				}
				// second car
				if (boostTick == 100) {
					rivalCars[1].setPosition(120, rivalCars[1].getY());
				}
				if (boostTick == 270) {
					rivalCars[1].setPosition(140, rivalCars[1].getY());

				}
				if (boostTick == 400) {
					rivalCars[1].setPosition(160, rivalCars[1].getY());

				}
				if (boostTick == 750) {
					rivalCars[1].setPosition(130, rivalCars[1].getY());

				}
				if (boostTick == 0) {
					rivalCars[1].setPosition(155, rivalCars[1].getY());

				}
			}
			// With wrap on, a rival that fully leaves the top reappears below the bottom edge, and
			// one that leaves the bottom reappears above the top.
			keepSpriteInBounds(rivalCars[i], true);
			// A crash spawns an explosion, restarts sound 2, recentres the player at x 100 and
			// pushes the rival 140 pixels up, so the overlap does not repeat next frame.
			// distanceLeft grows by 10, or by 8 at 290 and above.
			if (playerCar.collidesWith(rivalCars[i], true)) {
				spawnExplosion(playerCar);
				// play explosion sound
				racing.stopSound(2);
				racing.playSound(2);
				playerCar.setVisible(false);
				playerCar.setPosition(100, playerCar.getY());
				rivalCars[i].setPosition(rivalCars[i].getX(), rivalCars[i].getY() - 140);

				if (distanceLeft < 290) {
					distanceLeft += 10;
				} else {
					distanceLeft += 8;
				}
			}
			playerCar.setVisible(true);

			rivalCars[i].setVisible(true);
		}
	}

	/**
	 * Takes the first hidden explosion and places it 50 pixels below the sprite's top; when all
	 * seven are playing, nothing is spawned.
	 */
	private void spawnExplosion(Sprite sprite) {

		/** get first available explosion layer */
		for (int i = 0; i < explosions.length; i++) {
			if (!explosions[i].isVisible()) {
				explosions[i].setFrame(0);
			explosions[i].setPosition(sprite.getX(), sprite.getY() + 50);
			explosions[i].setVisible(true);
				break;
			}
		}
	}

	/**
	 * Builds a 2 by 2 grid of 120 by 200 tiles, 240 by 400 in all. The loop maps index i to column
	 * i % 2 and row i / 2, so i = 3 gives cell (1, 1) with tile 2.
	 */
	private TiledLayer createRoad() throws IOException {
		// load the 'road-bg2.jpg' image
		Image tiles = Image.createImage("/road-bg2.jpg");
		TiledLayer road = new TiledLayer(2, 2, tiles, 120, 200);
		// fill the background cells with different tiles
		int[] range = { 1, 2, 1, 2 };
		for (int i = 0; i < range.length; i++) {
			int x = i % 2;
			int y = (i - x) / 2;
			road.setCell(x, y, range[i]);
		}
		// done
		return road;
	}

	/**
	 * Draws back to front, so pedestrians and explosions appear over the cars and the HUD over
	 * everything; flushGraphics then shows the finished off-screen buffer.
	 */
	private void paintGame(Graphics graphics) {

		layers.paint(graphics, scrollX, scrollY);
		layers.paint(graphics, scrollX, scrollY - 400);

		if (blockersActive) {
			for (int i = 0; i < 2; i++) {
				blockers[i].paint(graphics);
			}
		}

		if (flagsActive) {
			for (int i = 0; i < 3; i++) {
				flags[i].paint(graphics);
			}
		}

		for (int i = 0; i < 2; i++) {
			rivalCars[i].paint(graphics);
		}
		playerCar.paint(graphics);

		if (pedestriansActive) {
			for (int i = 0; i < 3; i++) {
				pedestrians[i].paint(graphics);
			}
		}

		for (int i = 0; i < 7; i++) {
			explosions[i].paint(graphics);

		}
		graphics.drawImage(distanceBar, 0, 60, 0);
		graphics.drawImage(timeScoreImage, 0, 0, 0);
		// display the user car position
		graphics.drawImage(playerCarImage, 0, distanceLeft, Graphics.TOP | Graphics.LEFT);

		graphics.drawImage(buttonBar, 0, 337, 0);
		graphics.drawImage(backButton, 220, 0, 0);
		graphics.setColor(255, 255, 255);

		graphics.drawString(" \t\t00:" + timeLeft, 0, -2, Graphics.TOP | Graphics.LEFT);
		if (levelComplete == true) {
			graphics.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
			graphics.setColor(51, 153, 255);
			graphics.drawString("Press to continue..", 45, 50, Graphics.TOP | Graphics.LEFT);
			graphics.drawImage(congratsImage, 0, 100, Graphics.TOP | Graphics.LEFT);
		}

		if (timedOut == true) {
			graphics.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
			graphics.setColor(51, 153, 255);
			graphics.drawString("Press to continue..", 45, 60, Graphics.TOP | Graphics.LEFT);
			graphics.drawString("Time Out..", 65, 40, Graphics.TOP | Graphics.LEFT);
			graphics.drawImage(gameOverImage, 0, 100, Graphics.TOP | Graphics.LEFT);
		}
		if (gameOver == true) {
			graphics.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
			graphics.setColor(51, 153, 255);
			graphics.drawString("Press to continue..", 45, 50, Graphics.TOP | Graphics.LEFT);
			graphics.drawImage(gameOverImage, 0, 100, Graphics.TOP | Graphics.LEFT);
		}
		flushGraphics();

	}

	/**
	 * Order matters: a suspended game is resumed first and a timed-out one restarted, then the
	 * touch zones are tested. The back zone x 210–240, y 0–20 covers the back image at (220, 0);
	 * the boost, left and right zones lie in the button bar at y 350–400.
	 */
	protected void pointerPressed(int x, int y) {
		super.pointerPressed(x, y);

		this.touchX = x;
		this.touchY = y;
		System.out.println("Current X=" + this.touchX);
		System.out.println("Current Y=" + this.touchY);
		if (suspended) {
			suspended = false;
			showNotify();
		}
		// Resets speed and distance and starts a new run through restart; sprite positions and
		// tick counters carry over.
		if (timedOut == true) {
			timedOut = false;
			stopped = true;
			timer.cancel();
			racing.playSound(1);
			racing.playSound(2);
			levelTime = 60;
			distanceLeft = 310;
			scrollSpeed = 9;
			restart();

		}

		if ((x >= 210 && x <= 240 && (y >= 0 && y <= 20))) {
			System.out.println(x + "," + y);
			stopped = true;
			timer.cancel();
			racing.stopSound(1);
			racing.stopSound(2);
			racing.stopSound(3);
			racing.resetScreens();
			racing.showMenu();

		}
		// Boost is pressed and released in the same zone, x 106 to 140.
		if (x <= 140 && y <= 400 && y >= 350 && x >= 106) {
			boost = true;
		}

		if (touchX <= 60 && touchY <= 400 && touchY >= 350 && touchX >= 0) {
			leftPressed = true;
		}

		if (touchX <= 240 && touchY <= 400 && touchY >= 350 && touchX >= 202) {
			rightPressed = true;
		}
		if (levelComplete == true) {
			stopped = true;
			timer.cancel();
			racing.stopSound(1);
			racing.stopSound(2);
			racing.stopSound(3);
			racing.resetScreens();
			racing.showMenu();
		}
		if (gameOver == true) {
			gameOver = false;
			stopped = true;
			timer.cancel();
			racing.playSound(1);
			racing.playSound(2);
			distanceLeft = 310;
			scrollSpeed = 9;
			levelTime = 90;
			restart();

		}
	}

	/**
	 * Boost clears only when the finger lifts inside the boost zone, while steering clears by
	 * where the press started, since those checks use touchX and touchY.
	 */
	protected void pointerReleased(int x, int y) {
		super.pointerReleased(x, y);

		this.releaseX = x;
		this.releaseY = y;

		if (x <= 140 && y <= 400 && y >= 350 && x >= 106) {
			boost = false;
		}
		if (touchX <= 60 && touchY <= 400 && touchY >= 350 && touchX >= 0) {
			leftPressed = false;
		}
		if (touchX <= 240 && touchY <= 400 && touchY >= 350 && touchX >= 202) {
			rightPressed = false;
		}
	}

	// wrap moves a sprite that left the screen to the opposite side; otherwise it is clamped inside
	private void keepSpriteInBounds(Sprite s, boolean wrap) {
		// Thresholds use the sprite's full width and height, so a sprite jumps only after it is
		// entirely off-screen.
		if (wrap) {
			if (s.getX() < -s.getWidth()) {
				s.setPosition(this.getWidth(), s.getY());
			} else if (s.getX() > this.getWidth()) {
				s.setPosition(-s.getWidth(), s.getY());
			}
			if (s.getY() < -s.getHeight()) {
				s.setPosition(s.getX(), this.getHeight());
			} else if (s.getY() > this.getHeight()) {
				s.setPosition(s.getX(), -s.getHeight());
			}
		} else {
			if (s.getX() < 0) {
				s.setPosition(0, s.getY());
			} else if (s.getX() > this.getWidth() - s.getWidth()) {
				s.setPosition(this.getWidth() - s.getWidth(), s.getY());
			}
			if (s.getY() < 0) {
				s.setPosition(s.getX(), 0);
			} else if (s.getY() > this.getHeight() - s.getHeight()) {
				s.setPosition(s.getX(), this.getHeight() - s.getHeight());
			}
		}
	}

	/**
	 * Clears stopped and starts a new game thread and countdown; distance and speed are reset by
	 * the callers beforehand.
	 */
	void restart() {
		// reset the 'stopped' flag
		stopped = false;
		// and start the game thread again
		gameThread = new Thread(this);
		gameThread.start();
		startCountdown(true);

	}

	// static accessors for other classes of the package
	static boolean isSuspended(RaceCanvas2 canvas) {
		return canvas.suspended;
	}

	static void setTimedOut(RaceCanvas2 canvas, boolean value) {
		canvas.timedOut = value;
	}

	static void setStopped(RaceCanvas2 canvas, boolean value) {
		canvas.stopped = value;
	}

	static Timer getTimer(RaceCanvas2 canvas) {
		return canvas.timer;
	}

	static Car_Racing getRacing(RaceCanvas2 canvas) {
		return canvas.racing;
	}

}
