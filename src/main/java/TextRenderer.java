import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Draws and measures the text of InfoScreen. textWidth measures with the font InfoScreen draws
 * with, so wrapped lines fit its page.
 */
class TextRenderer {
	private static final Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
	private static int lastHeight;

	/**
	 * Draws text at x, y with the given anchor in the current font, and remembers its height for
	 * lastTextHeight. align is not used: the anchor places the text.
	 */
	static void drawText(Graphics g, String text, int x, int y, int anchor, int align) {
		g.drawString(text, x, y, anchor);
		// The height comes from the Graphics' current font, which may not be the font textWidth
		// measures with.
		lastHeight = g.getFont().getHeight();
	}

	static int lastTextHeight() {
		return lastHeight;
	}

	static int textWidth(String text) {
		// Measures with the fixed small bold monospace font, so it needs no Graphics and works
		// before any paint.
		return font.stringWidth(text);
	}
}
