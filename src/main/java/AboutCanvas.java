/*
 * Shows a static about screen: a background, a logo and a back sprite loaded once in the
 * constructor, with text drawn at fixed pixel positions on each repaint. A tap inside the back box
 * resets the game's screens and calls game.showMenu(); other taps do nothing.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class AboutCanvas extends Canvas {
	Image background, logo;
	Car_Racing game;
	/**
	 * One-slot array; the loop bound of 1 in paint must match its length.
	 */
	private Sprite[] backSprites = new Sprite[1];
	private final Font boldFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL);
	     private final Font plainFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL);
	     private final Font italicFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_ITALIC,Font.SIZE_SMALL);

	public AboutCanvas(Display display,Car_Racing game ) {
		this.game = game;
	    try {
	      // If a load throws, the rest of this block is skipped and the later images and the
	      // sprite stay null.
	      background = Image.createImage("/Info_About_bg.jpg");
	      logo = Image.createImage("/logo.png");
		    backSprites[0] = new Sprite(Image.createImage("/back-b..png"));
		    // pointerPressed tests its own box, x 200–240 by y 375–400, rather than this sprite's
		    // bounds.
		    backSprites[0].setPosition(220,380);
	    } catch (IOException e)
	    {
			e.printStackTrace();
	      }
	    
	}		
	protected void pointerPressed(int x, int y) {  		
		// Bounds are inclusive: (200,375) and (240,400) hit, while (241,400) misses.
		if(x >= 200 && x <= 240  && y >= 375 && y <= 400){
  			System.out.println(x + "," + y);
  	      game.resetScreens();
  	      game.showMenu();
  			
  		}
  	
  	}

	protected void paint(Graphics g) {
		// Anchor 0 is top-left; the background goes first so everything else draws over it.
		g.drawImage(background, 0, 0, 0);
		g.drawImage(logo, 71, 100, 0);
		for (int i=0; i<1; i++) {
			backSprites[i].paint(g);
		}
		g.setFont(boldFont);
		// This colour holds for every string below, since only the font changes after it.
		g.setColor(225, 255, 225);
		g.drawString("Description:", 82, 25, 0);
		g.setFont(italicFont);
		g.drawString("Enjoy with the exciting", 70, 45, 0);
		g.drawString("game of Car Racing", 70, 65, 0);
		g.drawString("with great fun.", 70, 85, 0);
		
		g.setFont(boldFont);
		g.drawString("Copyright 2013", 9, 135, 0);
		g.drawString("Example Studio", 9, 155, 0);
		g.setFont(italicFont);
		g.drawString("Division of", 9, 175, 0);
		g.drawString("Example Academy,", 9, 190, 0);
		g.drawString("Anytown,Somewhere", 9, 205, 0);
		g.drawString("For more details please contact us", 9, 220, 0);
		g.drawString("at www.studio.example", 9, 235, 0);
		g.drawString("Car Racing Version 1.0.0", 9, 255, 0);
		g.setFont(boldFont);
		g.drawString("Disclaimer:", 9, 270, 0);
		g.setFont(italicFont);
		g.drawString("This application is purely for fun ", 9, 287, 0);
		g.drawString("& Entertainment.", 9, 304, 0);
		g.drawString("Any resemblances with our ", 9, 322, 0);
		g.drawString("application should  be  considered as ", 9, 341, 0);
		g.drawString("merely coincidental and unintentional.",7, 362, 0);
	}

}
