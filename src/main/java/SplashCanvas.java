/*
 * Shows a centred logo as the splash screen. On each showNotify a SplashTask is scheduled 2000 ms
 * out; it calls finishSplash through the static hook, which cancels the timer and calls
 * game.showSplash().
 */
import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashCanvas extends Canvas  {
	
	/** Splash screen duration countdown timer */
	 private Timer timer = new Timer();
	
	private Image logo = null;
    
    /*  Menu Commands*/
    private Command menuCommand = null;
		
	/** Game references */
	private Car_Racing game;

	public SplashCanvas(Display display, Car_Racing game) {
		this.game = game;
		
		try {
            logo = Image.createImage("/logo-m-appslab.png");
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		}
		
	
	protected void paint(Graphics g) {		
        // If the logo failed to load, nothing is drawn.
        if (logo != null) {
                	g.setColor(0xffffff);        	
            g.drawImage(logo,getWidth()/2,getHeight()/2, Graphics.VCENTER | Graphics.HCENTER);
        } 
	}
	    
    private void finishSplash() {	
		// After this cancel, java.util.Timer rejects any further schedule with
		// IllegalStateException.
		timer.cancel();
		game.showSplash();
    }
    
    protected void showNotify() {	       
        timer.schedule(new SplashTask(this), 2000);
    }

    // Lets SplashTask reach the private finishSplash()
    static void invokeFinishSplash(SplashCanvas canvas) {
    	canvas.finishSplash();
    }
	
}
