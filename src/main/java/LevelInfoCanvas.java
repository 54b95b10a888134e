/*
 * Shows a hint screen of a background and two flag images, loaded once in the constructor, with
 * pale yellow italic text at fixed positions. Any tap resets the game's screens and calls
 * game.showGameCanvas().
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LevelInfoCanvas extends Canvas {
	 private final Font boldFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL);
     private final Font plainFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL);
     private final Font italicFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_ITALIC,Font.SIZE_SMALL);
	Display display;
	Car_Racing game;
	Image bgImage;
	Image flag2Image;
	Image flag3Image;
	Image flag4Image;
  public LevelInfoCanvas(Display display,Car_Racing game) {
	  this.display = display;
	  this.game = game;

    // Load images, but handle the loading of resources properly
    try {
      bgImage = Image.createImage("/Info_About_bg.jpg");
      flag2Image = Image.createImage("/flag2.png");
      flag3Image = Image.createImage("/flag3.png");
      flag4Image = Image.createImage("/flag4.png");
    } catch (IOException e) {
    	// Only one message is printed; the failing image and those after it stay null.
    	System.out.println("our of memory to load level info Backgroud");
    }
    
	}
  /**
   * x and y are not read, so any tap continues.
   */
  protected void pointerPressed(int x,int y){
	  game.resetScreens();
      game.showGameCanvas();
  }

  protected void paint(Graphics g) {
    // Anchor 0 places images by their top-left corner; the background goes first.
    g.drawImage(bgImage, 0, 0, 0);
    g.drawImage(flag3Image, 50, 170, 0);
    g.drawImage(flag2Image, 50, 130, 0);
	g.setFont(italicFont);
	g.setColor(255, 255, 129);
		// Text is baseline-left, so the Collect lines at 155 and 195 sit 25 pixels below the tops
		// of the flags at 130 and 170, with the spaces leaving room for them at x 50.
		g.drawString("Avoid collision with other cars", 10, 100, Graphics.BASELINE | Graphics.LEFT);
		g.drawString("and enter in to next level.", 10, 125, Graphics.BASELINE | Graphics.LEFT);
		g.drawString("Collect     \twill slow your speed", 10, 195, Graphics.BASELINE | Graphics.LEFT);
		g.drawString("Collect     \tto reach faster", 10, 155, Graphics.BASELINE | Graphics.LEFT);
		g.drawString("Press to Continue...", 60, 320, Graphics.BASELINE | Graphics.LEFT);
  }

}
