// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	private final OnPress onPress;
	Button(Builder b) { super(b.x, b.y, b.w, b.h, b.message); onPress = b.onPress; }
	public static Builder m_253074_(Component m, OnPress p) { return new Builder(m, p, 0, 0, 0, 0); }
	/**
	 * Skips the click sound Minecraft plays on a press.
	 */
	public boolean m_6375_(double x, double y, int b) { if (b != 0 || !m_5953_(x, y)) return false; onPress.m_93750_(this); return true; }
	public interface OnPress { void m_93750_(Button b); }
	public record Builder(Component message, OnPress onPress, int x, int y, int w, int h) {
		public Builder m_252987_(int x, int y, int w, int h) { return new Builder(message, onPress, x, y, w, h); }
		public Button m_253136_() { return new Button(this); }
	}
}
