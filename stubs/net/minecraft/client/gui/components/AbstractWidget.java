// Stand-in for Minecraft's AbstractWidget.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements net.minecraft.client.gui.components.events.GuiEventListener {
	private final int x, y, w, h;
	private Component message;
	AbstractWidget(int x, int y, int w, int h, Component message) { this.x = x; this.y = y; this.w = w; this.h = h; this.message = message; }
	public int m_252754_() { return x; }
	public int m_252907_() { return y; }
	public int m_5711_() { return w; }
	public int m_93694_() { return h; }
	public Component m_6035_() { return message; }
	public void m_93666_(Component message) { this.message = message; }
	/**
	 * Unlike Minecraft, ignores whether the widget is active and visible.
	 */
	public boolean m_5953_(double mx, double my) { return mx >= x && my >= y && mx < x + w && my < y + h; }
	public void m_88315_(GuiGraphics g, int mx, int my, float t) { g.m_280488_(null, "[" + message.getString() + "] " + w + "x" + h, x, y, 0); }
}
