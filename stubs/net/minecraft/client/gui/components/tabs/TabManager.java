// Stand-in for Minecraft's TabManager.
package net.minecraft.client.gui.components.tabs;

public class TabManager {
	private Tab current;
	/**
	 * Only stores the tab, ignoring the sound flag, unlike Minecraft.
	 */
	public void m_276088_(Tab t, boolean sound) { current = t; }
	public Tab m_267695_() { return current; }
}
