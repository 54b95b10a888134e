/*
 * Shows a title and a block of word-wrapped text on a fixed 240 by 400 full-screen canvas. The
 * text scrolls one line at a time with the up/down game keys or by touching the arrow images.
 * wrapText splits the text into the lines array and resets scrolling. paint draws lines from
 * scrollTop until the area above the arrows is full, then records where it stopped in visibleEnd,
 * which the key and pointer handlers read to decide whether scrolling down is allowed. Touching
 * the back image calls resetScreens and then showMenu on the racing object.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class InfoScreen extends Canvas {
	String emptyMessage = "No Data ";
	String title;
	/**
	 * Starts with five slots; growLines adds five more whenever wrapText's next index reaches the
	 * array length.
	 */
	String[] lines = new String[5];
	int lineCount;
	/**
	 * scrollTop is the index of the first line painted; visibleEnd is one past the last line
	 * painted, so lineTotal > visibleEnd means lines remain below the view.
	 */
	int scrollTop;
	int lineTotal;
	int visibleEnd;
	int width, height, lineHeight, linePadding = 6;
	int[] backgroundColor = { 255, 255, 255 };
	int[] foregroundColor = { 255, 255, 255 };
	Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
	Command leftCommand, rightCommand;
	CommandListener listener;
	Image backgroundImage, upArrow, downArrow, backButtonImage;
	Car_Racing racing;

	public InfoScreen(CommandListener listener, String title, Car_Racing racing) {
		this.racing = racing;
		this.title = title;
		// Size is fixed rather than read from getWidth and getHeight, and every layout position
		// and touch zone below assumes 240 by 400.
		width = 240;
		height = 400;
		lineHeight = font.getHeight() + linePadding;
		this.listener = listener;
		setFullScreenMode(true);
		// Load failures are ignored; with no background image, paint fills the screen with
		// backgroundColor instead.
		try {
			backgroundImage = Image.createImage("/Info_About_bg.jpg");
			backButtonImage = Image.createImage("/back-b..png");
		} catch (Exception e) {
		}
		try {
			upArrow = Image.createImage("/Up-arrow.png");
			downArrow = Image.createImage("/Down-arrow.png");
		} catch (IOException ex) {
		}
	}

	

	/**
	 * Does nothing, so the listener that keyPressed uses stays the one given to the constructor.
	 */
	public void setCommandListener(CommandListener listener) {
	}

	public void setTitle(String s) {
		title = s;
	}

	public void paint(Graphics g) {
		int x = 0, y = 0;
		int anchor = Graphics.LEFT | Graphics.TOP;
		g.setFont(font);
		if (backgroundImage == null) {
			g.setColor(backgroundColor[0], backgroundColor[1], backgroundColor[2]);
			g.fillRect(x, y, width, height);
		} else {
			g.drawImage(backgroundImage, 0, 0, anchor);
			g.drawImage(backButtonImage, 210, 370, anchor);
		}
		g.drawImage(upArrow, 150, 350, 0);
		g.drawImage(downArrow, 50, 350, 0);
		g.setColor(255, 255, 255);

		if (title != null) {
			TextRenderer.drawText(g, title, (width - font.stringWidth(title)) / 2, y + linePadding / 2, anchor,
					Graphics.HCENTER);
			y = y + TextRenderer.lastTextHeight() + linePadding / 2;
		}
		// Fixed 85-pixel gap between the title and the first text line.
		y += 85;
		if (lineCount == 0) {
			g.setColor(255, 255, 255);
			g.drawString(emptyMessage, (width - font.stringWidth(emptyMessage)) / 2 - 20, y + linePadding / 2, anchor);
		} else {
			g.setColor(255, 255, 255);
			int n = scrollTop;
			// Stops before a line would reach the bottom 75 pixels, which hold the arrow and back
			// images drawn at y 350 and 370.
			while (n < lineCount && y + lineHeight < height - 75) {
				System.out.println("aform" + lines[n]);
				// The == test compares references, so lines are centred only when title is this
				// same string object; otherwise they are drawn from x 20.
				if (title == "HIGH SCORE") {
					TextRenderer.drawText(g, lines[n], getWidth() / 2, y - 7, Graphics.TOP | Graphics.HCENTER,
							Graphics.HCENTER);
				} else {
					TextRenderer.drawText(g, lines[n], 20, y - 7, Graphics.TOP | Graphics.LEFT, Graphics.HCENTER);
				}
				y += lineHeight;
				n++;
			}
			visibleEnd = n;
		}
		g.setColor(0, 0, 0);
		if (leftCommand != null) {
			TextRenderer.drawText(g, leftCommand.getLabel(), 0, height + 1, Graphics.BOTTOM | Graphics.LEFT,
					Graphics.HCENTER);
		}
		if (rightCommand != null) {
			TextRenderer.drawText(g, rightCommand.getLabel(), width - TextRenderer.textWidth(rightCommand.getLabel()),
					height + 1, Graphics.BOTTOM | Graphics.LEFT, Graphics.HCENTER);
		}
	}

	/**
	 * Words end at a space or newline, and a space is appended so the last word is also flushed.
	 * Each word's pixel width is checked against width minus lineLength minus a 20-pixel margin,
	 * and lineLength then grows by that width plus 10 for the gap. Example: a line already at 150
	 * makes a 75-pixel word fail 75 > 240 - 150 - 20 = 70, so the word starts the next line.
	 */
	public void wrapText(String entireText) {
		int wordLength = 0;
		int lineLength = 0;
		scrollTop = lineCount = 0;
		lines[lineCount] = "";
		char[] text = (entireText + " ").toCharArray();
		for (int character = 0; character < text.length; character++) {
			if (text[character] != ' ' && text[character] != '\n') {
				wordLength++;
				continue;
			}
			String word = String.valueOf(text, character - wordLength, wordLength);
			int len = TextRenderer.textWidth(word);
			if (len > (width - lineLength - 20)) {
				lineLength = 0;
				growLines(++lineCount);
				lines[lineCount] = "";
			}
			lines[lineCount] += word + " ";
			lineLength += len + 10;
			// A newline closes the line after its word; resetting lineLength to 0 keeps an empty
			// trailing line from being counted at the end.
			if (text[character] == '\n') {
				lineLength = 0;
				growLines(++lineCount);
				lines[lineCount] = "";
			}
			wordLength = 0;
		}
		// Counts the last, unfinished line; growLines then makes sure the slot lines[lineCount]
		// exists.
		if (lineLength > 0) {
			lineCount++;
		}
		growLines(lineCount);
		lineTotal = lineCount;
	}

	/**
	 * Grows only when count equals the length, which is enough because callers step the index by
	 * one each time.
	 */
	public void growLines(int count) {
		if (count == lines.length) {
			String[] newL = new String[lines.length + 5];
			System.arraycopy(lines, 0, newL, 0, lines.length);
			lines = null;

			lines = newL;
			System.gc(); // ask JVM's GC to free the memory, but no guarantee
		}
	}

	public void pointerPressed(int pX, int pY) {
		System.out.println("Info X" + pX + "Info Y" + pY);
		// Touch zones match the images: x 41–69 around the arrow drawn at x 50 scrolls down, and x
		// 136–174 around the one at x 150 scrolls up, both for y 346–389.
		if (pX > 40 && pX < 70 && pY > 345 && pY < 390) {
			if (lineTotal > visibleEnd) {
				scrollTop++;
			}
		} else if ((pX > 135 && pX < 175) && pY > 345 && pY < 390) {
			if (scrollTop > 0) {
				scrollTop--;
			}
		}
		// Bottom-right zone x 202–240, y 366–400 covers the back image at (210, 370); the repaint
		// below still runs afterwards.
		if ((pX >= 202 && pX <= 240 && (pY >= 366)) && (pX >= 202 && pX <= 240 && pY <= 400)) {
			System.out.println("pointerX" + pX + "pointerY" + pY);

			racing.resetScreens();

			racing.showMenu();

		}

		repaint();
	}

	public void keyPressed(int keyCode) {
		if (getGameAction(keyCode) == Canvas.DOWN) {
			if (lineTotal > visibleEnd) {
				scrollTop++;
			}
		} else if (getGameAction(keyCode) == Canvas.UP) {
			if (scrollTop > 0) {
				scrollTop--;
			}
		} else if (keyCode == -6) {
			if (leftCommand != null) {
				listener.commandAction(leftCommand, this);
			}
		} else if (keyCode == -7) {
			if (rightCommand != null) {
				listener.commandAction(rightCommand, this);
			}
		}
		repaint();
	}

	public void showNotify() {
		repaint();
	}
}
