// Stand-in for Minecraft's TabNavigationBar.
package net.minecraft.client.gui.components.tabs;

import com.google.common.collect.ImmutableList;

public class TabNavigationBar implements net.minecraft.client.gui.components.events.GuiEventListener {
	private final TabManager tabManager;
	private final ImmutableList<Tab> tabs;
	TabNavigationBar(Builder b) { tabManager = b.tabManager; tabs = b.tabs.build(); }
	public static Builder m_267630_(TabManager m, int width) { return new Builder(m, ImmutableList.builder()); }
	public void m_276089_(int i, boolean sound) { tabManager.m_276088_(tabs.get(i), sound); }
	/**
	 * Fixed 70-pixel tabs in a 24-pixel bar; the builder's width is ignored, unlike Minecraft.
	 */
	public boolean m_6375_(double x, double y, int b) { if (b != 0 || y >= 24 || x >= tabs.size() * 70) return false; m_276089_((int) x / 70, true); return true; }
	public record Builder(TabManager tabManager, ImmutableList.Builder<Tab> tabs) {
		public Builder m_267824_(Tab... t) { tabs.add(t); return this; }
		public TabNavigationBar m_267625_() { return new TabNavigationBar(this); }
	}
}
