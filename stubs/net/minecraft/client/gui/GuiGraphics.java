// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

public class GuiGraphics {
	/**
	 * Prints the text and its position, drawing nothing.
	 */
	public void m_280488_(Object font, String s, int x, int y, int c) { System.out.println("text " + x + "," + y + " " + s); }
	public void m_280509_(int x1, int y1, int x2, int y2, int c) { System.out.println("fill " + x1 + "," + y1 + " to " + x2 + "," + y2); }
}
