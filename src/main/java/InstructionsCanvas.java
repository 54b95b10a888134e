/*
 * Shows an instructions screen of a background, a back sprite and black text on baseline-left
 * anchors. A tap in the back box resets the game's screens and calls game.showMenu(); every tap
 * position is printed.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class InstructionsCanvas extends Canvas {
	Image background;
	private Sprite[] backSprites;

	Car_Racing game;

	private Font font;

	
	protected void pointerPressed(int x, int y) {
		System.out.println(x + "," + y);

		// The box is x 182–240 by y 376–400, bounds inclusive.
		if(x>=182&&x<=240&&y>=376&&x>=182&&x<=240&&y<=400){
			System.out.println(x + "," + y);
			game.resetScreens();
			game.showMenu();
		}

	}
	
	protected void paint(Graphics g) {
		g.drawImage(background, 0, 0, 0);

		// The bound of 1 covers only backSprites[0].
		for (int i=0; i<1; i++) {
			backSprites[i].paint(g);
		}
		
		g.setFont(font);
		g.setColor(0, 0, 0);
		g.drawString("Target", 95, 100, Graphics.BASELINE | Graphics.LEFT);
		g.drawString("The Car is going on one way", 10, 120, Graphics.BASELINE | Graphics.LEFT);
		g.drawString("so save your car by traffic", 10, 140, Graphics.BASELINE | Graphics.LEFT);
		g.drawString("and collect flags to get", 10, 160, Graphics.BASELINE | Graphics.LEFT);
		g.drawString("points and play next exiting", 10, 180, Graphics.BASELINE | Graphics.LEFT);
		g.drawString("levels.", 10, 200, Graphics.BASELINE | Graphics.LEFT);
	}
}
