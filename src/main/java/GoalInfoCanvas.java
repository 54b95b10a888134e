/*
 * Shows a hint screen: a background, two flag images and a blocker image loaded once, with pale
 * yellow italic text at fixed positions beside them. Any tap resets the game's screens and calls
 * game.showGame3().
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GoalInfoCanvas extends Canvas {
	Display display;
	Car_Racing game;
	Image bgImage;
	Image flag2Image;
	Image flag3Image;
	Image flag4Image;
	Image blockerImage;
	private final Font boldFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL);
	     private final Font plainFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL);
	     private final Font italicFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_ITALIC,Font.SIZE_SMALL);

  public GoalInfoCanvas(Display display,Car_Racing game) {
	  this.display = display;
	  this.game = game;

    // Load images, but handle the loading of resources properly
    try {
      bgImage = Image.createImage("/Info_About_bg.jpg");
      flag2Image = Image.createImage("/flag2.png");
      flag3Image = Image.createImage("/flag3.png");
      flag4Image = Image.createImage("/flag4.png");
      blockerImage = Image.createImage("/blockers1.png");
    } catch (IOException e) {
    	System.err.println("Failed loading images!");
    	System.out.println("our of memory to load Backgroud");
    }
    
	}
  /**
   * No hit test: a tap anywhere continues.
   */
  protected void pointerPressed(int x,int y){
	  game.resetScreens();
      game.showGame3();
  }

  protected void paint(Graphics g) {
    // Anchor 0 places each image by its top-left corner; the background is drawn first so the rest
    // sits on it.
    g.drawImage(bgImage, 0, 0, 0);
    g.drawImage(flag3Image, 50, 170, 0);
    g.drawImage(flag2Image, 50, 130, 0);
    g.drawImage(blockerImage, 50, 250, 0);
	g.setFont(italicFont);
	g.setColor(255, 255, 129);
		// Text anchors are baseline-left, so y is the baseline; the Collect lines at 155 and 195
		// fall 25 pixels below the tops of the flags at 130 and 170, and their runs of spaces
		// leave room for the flag at x 50.
		g.drawString("Avoid collision with other cars", 10, 100, Graphics.BASELINE | Graphics.LEFT);
		g.drawString("and win the race.", 10, 125, Graphics.BASELINE | Graphics.LEFT);
		g.drawString("Collect     \twill slow your speed", 10, 195, Graphics.BASELINE | Graphics.LEFT);
		g.drawString("Collect     \tto reach faster", 10, 155, Graphics.BASELINE | Graphics.LEFT);
		g.drawString("Avoid       \t      otherwise your speed", 10, 260, Graphics.BASELINE | Graphics.LEFT);
		g.drawString("will be slow", 10, 280, Graphics.BASELINE | Graphics.LEFT);
		g.drawString("Press to Continue...", 60, 320, Graphics.BASELINE | Graphics.LEFT);
  }

}
