// Stand-in for Minecraft's EditBox.
package net.minecraft.client.gui.components;

public class EditBox extends AbstractWidget {
	/**
	 * Takes no font, unlike Minecraft's constructor.
	 */
	public EditBox(int x, int y, int w, int h, net.minecraft.network.chat.Component text) { super(x, y, w, h, text); }
}
