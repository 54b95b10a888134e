/*
 * Opens the sound screen from the menu, takes its first command and hands it to the host's
 * commandAction as a user's choice would. The test passes once MicroEmulator stops reporting this
 * game as the current MIDlet.
 */
import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Job 9: the Exit command, delivered by the host, ends the MIDlet. */
public class ExitCommandTest extends GameHarness {

	@Test
	public void exitCommandOfTheSoundScreenEndsTheGame() throws Exception {
		start();
		await(MenuCanvas.class);
		tap(100, 230);
		SoundScreen sound = await(SoundScreen.class);
		// getCommands is not public in Displayable, so reflection opens it; the first command held
		// is taken as Exit.
		Method commands = Displayable.class.getDeclaredMethod("getCommands");
		commands.setAccessible(true);
		Command exit = (Command) ((Vector<?>) commands.invoke(sound)).firstElement();
		display.commandAction(exit, sound);
		until("game ended", () -> MIDletBridge.getCurrentMIDlet() != game);
	}
}
