// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;

public abstract class Screen implements GuiEventListener {
	private final List<GuiEventListener> children = new ArrayList<>();
	protected Minecraft f_96541_;
	public int f_96543_, f_96544_;
	protected Screen(net.minecraft.network.chat.Component title) {}
	public void m_6575_(Minecraft mc, int w, int h) { f_96541_ = mc; f_96543_ = w; f_96544_ = h; m_7856_(); }
	protected void m_7856_() {}
	public void m_88315_(GuiGraphics g, int x, int y, float t) { for (var c : children) if (c instanceof AbstractWidget w) w.m_88315_(g, x, y, t); }
	public List<GuiEventListener> m_6702_() { return children; }
	protected <T extends GuiEventListener> T m_142416_(T w) { children.add(w); return w; }
	/**
	 * Only clicks reach the children; release, drag and scroll return false, unlike Minecraft's
	 * screens.
	 */
	public boolean m_6375_(double x, double y, int b) { return children.stream().anyMatch(c -> c.m_6375_(x, y, b)); }
}
