/*
 * A tab titled Hosting whose body is a package list read from Config once, when the tab is built;
 * render draws only that list, and getPackageList exposes it so input can be passed on.
 */
package moe.lantenex.ytongame_hostingmenu.client;

import moe.lantenex.ytongame_hostingmenu.Config;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.tabs.Tab;
import net.minecraft.network.chat.Component;

public class HostingTab implements Tab {
    public static boolean shouldOpenHostingTab;

    private final HostingPackageList packageList;

    public HostingTab(int screenWidth, int screenHeight) {
        // On a 427x240 screen the list spans x 20 to 407 and y 32 to 204.
        packageList = new HostingPackageList(Config.getPackages(), 20, 32, screenWidth - 40, screenHeight - 68);
    }

    @Override
    public Component m_267600_() {
        return Component.m_237113_("Hosting");
    }

    public HostingPackageList getPackageList() {
        return packageList;
    }

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        packageList.render(graphics);
    }
}
