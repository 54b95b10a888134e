/*
 * Runs the main menu on a GameCanvas: showMenu makes it current and starts a thread that redraws
 * the background and four glow sprites every 30 ms until stopped is set. A tap on a button box
 * plays sound 3, marks it selected, shows its glow and schedules a CountdownTask one second later
 * on the shared timer. The private actions reached through the static run* helpers each call
 * stopMenu before asking the game for the next screen.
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
 * Implements the game menu.
 */
public class MenuCanvas extends GameCanvas implements Runnable {
    /**
     * Set by showMenu and stopMenu and read by the draw loop on its own thread, hence volatile.
     */
    volatile boolean stopped;
    boolean selected;
    boolean playGlowOn, soundGlowOn, infoGlowOn, aboutGlowOn;	
	/**
	 * Shared by every scheduled task; once stopMenu cancels it, java.util.Timer throws
	 * IllegalStateException on any later schedule.
	 */
	private Timer timer = new Timer();
    
    /** Menu background*/
    private Image background = null;
    
    /** Menu Glows*/
    private Sprite[] glowSprites = new Sprite[4];
    /** Menu sprite positions */
    private int[] spriteXs= new int[4], spriteYs= new int[4];
    
   /*  Menu Commands*/
    private Command backCommand = null;
    
    /** Game references */
    private Display display;
    private Car_Racing game;

    public MenuCanvas(Display display, Car_Racing game) {
    	super(true);
        this.display = display;
        this.game = game;

        try {
            background = Image.createImage("/menu_bg.jpg");
            
            // Index order is play, info, about, sound; the select methods depend on it.
            glowSprites[0] = new Sprite(Image.createImage("/play-glow.png"));
            glowSprites[0].setPosition(70,170);
            glowSprites[0].setVisible(false);
            
            glowSprites[1] = new Sprite(Image.createImage("/info-glow.png"));
            glowSprites[1].setPosition(70,274);
            glowSprites[1].setVisible(false);
            
            glowSprites[2] = new Sprite(Image.createImage("/about-glow.png"));
            glowSprites[2].setPosition(58,325);
            glowSprites[2].setVisible(false);
            
            glowSprites[3] = new Sprite(Image.createImage("/sound-glow.png"));
            glowSprites[3].setPosition(60,220);
            glowSprites[3].setVisible(false);
        } catch (IOException e) {
            System.err.println("our of memory to load Menu Backgroud");
        }
    }

    /** 
     * Draws the menu background and the glow sprites.
     * @param g
     */
    protected void drawMenu(Graphics g) {
        if (background != null) {
            g.drawImage(background,getWidth()/2,getHeight()/2, Graphics.VCENTER | Graphics.HCENTER);
        }
        
          // Hidden sprites paint nothing, so only glows a select method made visible appear.
          for (int i=0; i<4; i++) {
            glowSprites[i].paint(g);
        }        

        flushGraphics();
    }
 
	public void pointerPressed(int x, int y) {
  	System.out.println("x"+x+"y"+y);
  	System.out.println("jordan");
	handlePointer(x,y);
  	}
  	
  	/**
  	 * The y ranges 150–188, 214–244, 266–295, 320–345 and 375–400 do not overlap, so a tap such as
  	 * (100,230) matches only the sound box and at most one action fires.
  	 */
  	private void handlePointer (int x,int y){
  		System.out.println("x"+x+"y"+y);
  		
  		if(x >= 50 && x <= 173  && y >= 150 && y <= 188){
  		System.out.println("x"+x+"y"+y);
		game.playSound(3);
		selected = true;
		selectPlay();
  		
        }
  		if(x >= 42 && x <= 168  && y >= 214 && y <= 244){
		
		game.playSound(3);
		selected = true;
		selectSound();
  		
        }
  		if(x >= 50 && x <= 166  && y >= 266 && y <= 295){
		
		game.playSound(3);
		selected = true;
		selectInfo();
  		
        }
  		if(x >= 50 && x <= 180  && y >= 320 && y <= 345){
		
		game.playSound(3);
		selected = true;
		selectAbout();
  		
        }
  		// The back box resets the screens and calls game.notifyDestroyed() without going through
  		// stopMenu.
  		if(x >= 200 && x <= 240  && y >= 375 && y <= 400){
  			System.out.println(x + "," + y);
  			System.out.println("Menu_Canvas.handleInputs()pakback");
  			game.resetScreens();
  			game.notifyDestroyed();
  		}
  	
  	}

    /**
     * Acts only when selected is true; handlePointer sets it just before calling. The flag is
     * recorded after scheduling, and the other three select methods follow the same steps with
     * their own glow.
     */
    public void selectPlay() {
		if (selected) {
			glowSprites[0].setVisible(true);
			
			timer.schedule(new CountdownTask(this), 1000);
			playGlowOn = true;
		}
	}

	public void selectSound() {
		if (selected) {
			glowSprites[3].setVisible(true);
			
			timer.schedule(new CountdownTask(this), 1000);
			soundGlowOn = true;
		}
	}

	public void selectInfo() {
		if (selected) {
			glowSprites[1].setVisible(true);
			
			timer.schedule(new CountdownTask(this), 1000);
			infoGlowOn = true;
		}
	}

	public void selectAbout() {
		if (selected) {
			glowSprites[2].setVisible(true);
			
			timer.schedule(new CountdownTask(this), 1000);
			aboutGlowOn = true;
		}
	}
	
	/**
	 * Each action stops the menu before asking the game for its screen, so the draw loop and timer
	 * end first.
	 */
	private void startGame() {
		stopMenu();
		game.showLevelInfo();
	}
	
	private void openSoundMenu() {
		stopMenu();
		game.showSoundScreen();
	}
	
	private void openInfoScreen() {
		stopMenu();
		game.showPrivacyPolicy();
	}
	
	private void openAboutScreen() {
		stopMenu();
		game.showAboutScreen();
	}
	
	 /**
	  * Runs each time the canvas becomes visible, scheduling a task 3000 ms out.
	  */
	 protected void showNotify() {	       
	        timer.schedule(new CountdownTask(this), 3000);
	    }

	public void showMenu() {
		display.setCurrent(this);
		stopped = false;
		new Thread(this).start();
	}
	/**
	 * Ending the draw loop, cancelling the timer, stopping sounds 1–3 and resetting the screens
	 * happen here in that order.
	 */
	public void stopMenu() {
		stopped = true;
		timer.cancel();
		game.stopSound(1);
		game.stopSound(2);
		game.stopSound(3);
		game.resetScreens();
		
	}

	/**
	 * Graphics is fetched once; each pass draws and flushes then sleeps 30 ms, and only stopped
	 * ends the loop since interrupts are ignored.
	 */
	public void run() {
		Graphics g = getGraphics();
		while (!stopped) {
			drawMenu(g);
			try {
				Thread.sleep(30);
			} catch (InterruptedException e) {}
		}
	}

	// Let CountdownTask reach the private menu actions
	static void runStartGame(MenuCanvas menu) {
		menu.startGame();
	}

	static void runOpenSoundMenu(MenuCanvas menu) {
		menu.openSoundMenu();
	}

	static void runOpenInfoScreen(MenuCanvas menu) {
		menu.openInfoScreen();
	}

	static void runOpenAboutScreen(MenuCanvas menu) {
		menu.openAboutScreen();
	}
}
