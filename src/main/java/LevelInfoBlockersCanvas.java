/*
 * Shows a hint screen: a background, two flags and a blocker image loaded once in the constructor,
 * with pale yellow italic text laid out beside them at fixed positions.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LevelInfoBlockersCanvas extends Canvas {
	 private final Font boldFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL);
     private final Font plainFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL);
     private final Font italicFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_ITALIC,Font.SIZE_SMALL);
	Display display;
	Car_Racing game;
	Image bgImage;
	Image flag2Image;
	Image flag3Image;
	Image flag4Image;
	Image blockerImage;
  public LevelInfoBlockersCanvas(Display display,Car_Racing game) {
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
   * A tap anywhere leaves this screen for the level 2 race.
   */
  protected void pointerPressed(int x,int y){
	  game.resetScreens();
      game.showGame2();
  }

  protected void paint(Graphics g) {
    // Background first so the rest draws over it; anchor 0 sets each image by its top-left corner.
    g.drawImage(bgImage, 0, 0, 0);
    g.drawImage(flag3Image, 50, 170, 0);
    g.drawImage(flag2Image, 50, 130, 0);
    // Five pixels left of the flags at x 50, with its top at 250, just above the baseline 260 of
    // the Avoid line.
    g.drawImage(blockerImage, 45, 250, 0);

	g.setFont(italicFont);
	g.setColor(255, 255, 129);
		// Baseline-left anchors make y the text baseline: each Collect line sits 25 pixels below
		// its flag's top (130 to 155, 170 to 195), and the spaces in the Collect and Avoid lines
		// leave room for the images.
		g.drawString("Avoid collision with other cars", 10, 100, Graphics.BASELINE | Graphics.LEFT);
		g.drawString("and enter in to next level.", 10, 125, Graphics.BASELINE | Graphics.LEFT);
		g.drawString("Collect     \twill slow your speed", 10, 195, Graphics.BASELINE | Graphics.LEFT);
		g.drawString("Collect     \tto reach faster", 10, 155, Graphics.BASELINE | Graphics.LEFT);
		g.drawString("Avoid       \t      otherwise your speed", 10, 260, Graphics.BASELINE | Graphics.LEFT);
		g.drawString("will be slow", 10, 280, Graphics.BASELINE | Graphics.LEFT);
		g.drawString("Press to Continue...", 60, 320, Graphics.BASELINE | Graphics.LEFT);
  }

}
