/*
 * Drives the scripted client with a chosen locale country and an optional properties file, feeding
 * mouse commands on stdin and checking the printed frames.
 */
package moe.lantenex.ytongame_hostingmenu;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.Locale;
import net.minecraft.client.Minecraft;
import org.junit.Test;

public class HostingMenuTest {
	// Clicks Hosting, plays the input: the last frame, then all output.
	static String run(String country, String settings, String input) throws IOException {
		Path config = Path.of("config", "ytongame_hostingmenu.properties");
		if (settings != null) {
			Files.createDirectories(config.getParent());
			Files.writeString(config, settings);
		}
		Locale.setDefault(new Locale("zh", country));
		// Every run first clicks the Hosting button at 317,22 (60x20); the blank line only adds
		// another frame.
		System.setIn(new ByteArrayInputStream(("click 320 25\n\n" + input).getBytes()));
		PrintStream out = System.out;
		ByteArrayOutputStream frames = new ByteArrayOutputStream();
		System.setOut(new PrintStream(frames));
		Minecraft.main(null);
		System.setOut(out);
		Files.deleteIfExists(config);
		// Puts a copy of the last frame in front: "-- frame --A-- frame --B" becomes B's frame
		// followed by the whole output, so startsWith checks the final frame.
		return frames.toString().replaceAll("(?s)(.*)(-- frame --.*)", "$2$1$2");
	}

	@Test
	public void hostingButtonOnlyInChina() throws IOException {
		assertTrue(run("CN", null, "").contains("317,22 [Hosting] 60x20"));
		assertFalse(run("US", null, "").contains("Hosting"));
	}

	@Test
	public void hostingTabOpensWithDefaultPackages() throws IOException {
		assertTrue(run("CN", null, "").contains("\ntext 24,38 Basic\ntext 24,58 Standard\n"));
	}

	@Test
	public void createButtonReadsSubscribeOnHostingTabOnly() throws IOException {
		assertTrue(run("CN", null, "").startsWith("-- frame --\ntext 58,212 [订阅服务器]"));
		assertTrue(run("CN", null, "click 9 9\n\n").startsWith("-- frame --\ntext 58,212 [Create New World]"));
	}

	@Test
	public void subscribeOpensPurchaseUrlOnly() throws IOException {
		assertTrue(run("CN", "packages=Gold", "click 99 220\n").matches("(?s)(?!.*World created).*Gold\nopen https://example.com/hosting\n.*"));
		assertFalse(run("CN", "purchaseUrl=bad url", "click 99 220\n").contains("open"));
		assertFalse(run("CN", null, "click 208 220\n").contains("open"));
	}

	@Test
	public void listScrollsWithinItsEndsSelectsAndDrags() throws IOException {
		String packages = "packages=1;2;3;4;5;6;7;8;9;10;11";
		// Scrolling down 9 steps clamps at 48, so row 11 sits at 32+200-48 = 184 and its text at
		// 190.
		assertTrue(run("CN", packages, "scroll 99 99 -9\n").contains("190 11\n--"));
		String input = "scroll 99 99 -1\nscroll 99 99 9\nclick 99 75\ndrag 99 75 0 -30\nrelease 0 0\ndrag 0 0 0 -30\n";
		// Wheel up then down leaves the scroll at 0, the click at 75 selects row "3", the drag
		// scrolls 30, and the drag after release does nothing, so the highlight is at 72-30 = 42.
		assertTrue(run("CN", packages, input).startsWith("-- frame --\ntext 58,212 [订阅服务器] 150x20\nfill 20,42 to 407,62\ntext 24,48 3"));
	}
}
