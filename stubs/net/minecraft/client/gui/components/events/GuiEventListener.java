// Stand-in for Minecraft's GuiEventListener.
package net.minecraft.client.gui.components.events;

/**
 * Mouse callbacks; every default returns false.
 */
public interface GuiEventListener {
	default boolean m_6375_(double x, double y, int b) { return false; }
	default boolean m_6348_(double x, double y, int b) { return false; }
	default boolean m_7979_(double x, double y, int b, double dx, double dy) { return false; }
	default boolean m_6050_(double x, double y, double d) { return false; }
}
