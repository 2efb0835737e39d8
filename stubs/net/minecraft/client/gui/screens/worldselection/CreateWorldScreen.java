// Stand-in for Minecraft's Create World screen.
package net.minecraft.client.gui.screens.worldselection;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.tabs.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class CreateWorldScreen extends Screen {
	private final TabManager f_267424_ = new TabManager();
	private CreateWorldScreen() { super(null); }
	public static void m_232896_(Minecraft mc, Screen last) { mc.m_91152_(new CreateWorldScreen()); }
	protected void m_7856_() {
		// Only a Game tab; Minecraft also has World and More.
		m_142416_(TabNavigationBar.m_267630_(f_267424_, f_96543_).m_267824_(() -> Component.m_237113_("Game")).m_267625_()).m_276089_(0, false);
		// Pressing prints a line instead of creating a world.
		m_142416_(Button.m_253074_(Component.m_237113_("Create New World"), b -> System.out.println("World created")).m_252987_(f_96543_ / 2 - 155, f_96544_ - 28, 150, 20).m_253136_());
	}
	public void m_88315_(GuiGraphics g, int x, int y, float t) { super.m_88315_(g, x, y, t); }
}
