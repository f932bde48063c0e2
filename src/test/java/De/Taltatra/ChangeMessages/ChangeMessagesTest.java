/*
 * Runs the plugin inside the stub server, feeds it scripted console lines for joins, chat, a quit
 * and reload commands from a player and from the console, and compares the whole printed
 * transcript with the expected text.
 */
package De.Taltatra.ChangeMessages;

import static org.junit.Assert.assertEquals;

import java.io.*;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class ChangeMessagesTest {
	
	@Test
	public void sessionReachesEachJob() throws Exception {
		// The stub's saveResource writes a file only when it is missing, so deleting old copies
		// makes each run start from the packaged resources.
		new File("plugins/ChangeMessages/config.yml").delete();
		new File("plugins/ChangeMessages/texts.yml").delete();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		System.setIn(new ByteArrayInputStream(("Sam join\nSam 5%\nSam quit\nSam join\nSam /changemessagesreload\n"
				+ "console /changemessagesreload\nconsole /changemessagesreload x").getBytes()));
		JavaPlugin.main(null);
		assertEquals("[Sam] §aWelcome, Sam!\n§eSam joined\n§7Sam: §f5%\n§eSam left\n[Sam] §aWelcome back, Sam!\n§eSam joined\n"
				+ "[Sam] §cNo permission\n[console] §aReloaded\n[console] §c§l/changemessagesreload\n", out.toString("UTF-8"));
	}
}
