/*
 * Draws strings as 20-pixel rows in a fixed box and handles the mouse for it: a left press inside
 * selects the row under it and starts a drag, drags scroll until a release, and the wheel scrolls
 * 20 pixels per step. Drawing and hit-testing share one scroll offset, so a row is drawn where a
 * click finds it.
 */
package moe.lantenex.ytongame_hostingmenu.client;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;

public class HostingPackageList implements GuiEventListener {
    private final List<String> packages;
    private final int x, y, width, height;
    private double scrollAmount;
    /**
     * -1 means no row is selected.
     */
    private int selected = -1;
    private boolean dragging;

    public HostingPackageList(List<String> packages, int x, int y, int width, int height) {
        this.packages = packages;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void render(GuiGraphics graphics) {
        for (int i = 0; i < packages.size(); i++) {
            final int rowY = y + i * 20 - (int) scrollAmount;
            // Rows only partly inside the box are skipped, not clipped.
            if (rowY >= y && rowY + 20 <= y + height) {
                if (i == selected) {
                    graphics.m_280509_(x, rowY, x + width, rowY + 20, 0x80FFFFFF);
                }
                graphics.m_280488_(Minecraft.m_91087_().f_91062_, packages.get(i), x + 4, rowY + 6, 0xFFFFFF);
            }
        }
    }

    private boolean scrollBy(double amount) {
        // Clamps to 0..rows*20-height: with 11 rows and a 172-pixel box the limit is 48, and a
        // list shorter than the box stays at 0. Returns true so callers can chain it after a check
        // with &&.
        scrollAmount = Math.max(0, Math.min(packages.size() * 20 - height, scrollAmount + amount));
        return true;
    }

    public boolean m_5953_(double mouseX, double mouseY) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        return m_5953_(mouseX, mouseY) && scrollBy(-delta * 20);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button != 0 || !m_5953_(mouseX, mouseY)) {
            return false;
        }
        // mouseY 75 with y 32 and no scroll gives row 43/20 = 2.
        final int row = (int) ((mouseY - y + scrollAmount) / 20);
        if (row < packages.size()) {
            selected = row;
        }
        // Any left press inside starts a drag, even below the last row, where the selection is
        // kept.
        return dragging = true;
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        // An upward drag (negative dragY) scrolls down, so the rows follow the pointer.
        return dragging && scrollBy(-dragY);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        final boolean wasDragging = dragging;
        dragging = false;
        return wasDragging;
    }
}
