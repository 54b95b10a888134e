import org.junit.Test;
import org.microemu.MIDletBridge;

/** Job 9: the menu's exit box ends the MIDlet. */
public class ExitTest extends GameHarness {

	@Test
	public void exitBoxOnTheMenuEndsTheGame() throws Exception {
		start();
		await(MenuCanvas.class);
		// Not tap(): the ended MIDlet's event queue never answers settle().
		display.pointerPressed(220, 390);
		// The game counts as ended once the bridge no longer reports this MIDlet as current.
		until("game ended", () -> MIDletBridge.getCurrentMIDlet() != game);
	}
}
