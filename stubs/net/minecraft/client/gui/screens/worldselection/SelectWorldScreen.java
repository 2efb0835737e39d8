// Stand-in for Minecraft's Select World screen.
package net.minecraft.client.gui.screens.worldselection;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;

public class SelectWorldScreen extends net.minecraft.client.gui.screens.Screen {
	private EditBox f_101330_;
	public SelectWorldScreen() { super(null); }
	/**
	 * Only a search box, with no world list or buttons.
	 */
	protected void m_7856_() { f_101330_ = m_142416_(new EditBox(f_96543_ / 2 - 100, 22, 200, 20, Component.m_237113_("Search..."))); }
}
