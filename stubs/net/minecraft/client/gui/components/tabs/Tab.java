// Stand-in for Minecraft's Tab.
package net.minecraft.client.gui.components.tabs;

public interface Tab {
	net.minecraft.network.chat.Component m_267600_();
}
