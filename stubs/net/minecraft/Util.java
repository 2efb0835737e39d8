// Stand-in for Minecraft's Util.
package net.minecraft;

public class Util {
	public static OS m_137581_() { return new OS(); }
	/**
	 * Prints the URI where Minecraft opens it in a browser.
	 */
	public static class OS { public void m_137648_(java.net.URI uri) { System.out.println("open " + uri); } }
}
