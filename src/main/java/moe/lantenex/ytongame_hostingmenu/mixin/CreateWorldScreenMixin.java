/*
 * Extends the world-creation screen with a hosting tab that exists only when
 * RegionDetector.shouldShowAds() allows it. The tab is appended to the tab array during init, and
 * at the end of init a pending HostingTab.shouldOpenHostingTab request selects it through the
 * shadowed TabManager. Each render pass swaps the create button's label to SUBSCRIBE_TEXT while
 * the hosting tab is current, restores the saved label otherwise, then draws the tab. The
 * overridden input handlers offer events to the tab's HostingPackageList before the screen's own
 * handling, and one turns button-0 presses on the create button into opening the configured
 * purchase URL.
 */
package moe.lantenex.ytongame_hostingmenu.mixin;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ObjectArrays;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import moe.lantenex.ytongame_hostingmenu.Config;
import moe.lantenex.ytongame_hostingmenu.client.HostingPackageList;
import moe.lantenex.ytongame_hostingmenu.client.HostingTab;
import moe.lantenex.ytongame_hostingmenu.client.RegionDetector;

import net.minecraft.Util;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.components.tabs.Tab;
import net.minecraft.client.gui.components.tabs.TabManager;
import net.minecraft.client.gui.components.tabs.TabNavigationBar;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CreateWorldScreen.class)
public abstract class CreateWorldScreenMixin extends Screen {

    /**
     * The screen's own TabManager, used here to read the current tab and to switch to the hosting
     * tab.
     */
    @Shadow
    @Final
    private TabManager f_267424_;

    protected CreateWorldScreenMixin(Component title) {
        super(title);
    }

    @Unique
    private static final Component SUBSCRIBE_TEXT = Component.m_237113_("订阅服务器");

    /**
     * Label the create button had before its first relabel; null until the hosting tab is first
     * current, then kept so leaving the tab can restore it.
     */
    @Unique
    private Component ytongame$originalCreateButtonText = null;

    /**
     * Returns the first Button child whose plain text contains either create label or equals
     * SUBSCRIBE_TEXT; the last case lets it still find the button after onRender relabels it.
     * Returns null when nothing matches, and every caller then skips its button work.
     */
    @Unique
    private Button ytongame$findCreateButton() {
        for (GuiEventListener child : this.m_6702_()) {
            if (child instanceof Button button) {
                final String msg = button.m_6035_().getString();
                if (msg.contains("创建") || msg.contains("Create") || msg.equals(SUBSCRIBE_TEXT.getString())) {
                    return button;
                }
            }
        }
        return null;
    }

    /**
     * Receives the tab array handed to the navigation bar builder during init; when ads are
     * allowed a HostingTab built from f_96543_ and f_96544_ is appended, so it becomes the last
     * tab.
     */
    @ModifyArg(method = "init", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/components/tabs/TabNavigationBar$Builder;m_267824_"))
    private Tab[] ytongame$addHostingTab(Tab[] tabs) {
        return RegionDetector.shouldShowAds() ? ObjectArrays.concat(tabs, new HostingTab(this.f_96543_, this.f_96544_)) : tabs;
    }

    @Inject(method = "init", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        // Check if we need to open hosting tab
        if (HostingTab.shouldOpenHostingTab) {
            // Cleared before searching so the request applies to this init only, even when no
            // HostingTab is found.
            HostingTab.shouldOpenHostingTab = false;
            for (Tab tab : ytongame$getAllTabs()) {
                if (tab instanceof HostingTab) {
                    // Only the first HostingTab is selected; the break stops the scan there.
                    this.f_267424_.m_276088_(tab, true);
                    break;
                }
            }
        }
    }

    /**
     * Reads the private tabs field of a TabNavigationBar child by reflection. If the lookup or
     * read throws, the trace is printed and the scan moves on; with no readable bar an empty list
     * comes back, so onInit selects nothing.
     */
    @Unique
    private Iterable<Tab> ytongame$getAllTabs() {
        List<Tab> tabs = new ArrayList<>();
        // Access the tab navigation bar (using reflection to access private field)
        for (GuiEventListener child : this.m_6702_()) {
            if (child instanceof TabNavigationBar navBar) {
                try {
                    Field field = navBar.getClass().getDeclaredField("tabs");
                    field.setAccessible(true);
                    return (ImmutableList<Tab>) field.get(navBar);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return tabs;
    }

    @Inject(method = "render", at = @At("TAIL"))
    private void onRender(GuiGraphics graphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        // Read once so the label step and the drawing step below agree on the tab.
        final Tab currentTab = this.f_267424_.m_267695_();

        final Button createButton = ytongame$findCreateButton();
        if (createButton != null) {
            if (currentTab instanceof HostingTab) {
                // Saving only while null keeps the pre-relabel text; saving on every pass would
                // capture SUBSCRIBE_TEXT itself after the first relabel.
                if (ytongame$originalCreateButtonText == null) {
                    ytongame$originalCreateButtonText = createButton.m_6035_();
                }

                // Compare the plain button text rather than the Component itself
                if (!createButton.m_6035_().getString().equals(SUBSCRIBE_TEXT.getString())) {
                    // Set only on mismatch, so the message is not replaced on every frame.
                    createButton.m_93666_(SUBSCRIBE_TEXT);
                }
            } else {
                if (ytongame$originalCreateButtonText != null) {
                    // Restores only while the button still shows SUBSCRIBE_TEXT, leaving any other
                    // label set meanwhile untouched.
                    if (createButton.m_6035_().getString().equals(SUBSCRIBE_TEXT.getString())) {
                        createButton.m_93666_(ytongame$originalCreateButtonText);
                    }
                }
            }
        }

        // Drawn at the tail of render, after the screen's own drawing.
        if (currentTab instanceof HostingTab hostingTab) {
            hostingTab.render(graphics, mouseX, mouseY, partialTick);
        }
    }

    /**
     * Offers the event to the current hosting tab's package list first and returns true as soon as
     * the list reports it handled; otherwise, or on any other tab, the Screen implementation runs.
     */
    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        final Tab currentTab = this.f_267424_.m_267695_();
        if (currentTab instanceof HostingTab hostingTab) {
            final HostingPackageList list = hostingTab.getPackageList();
            if (list != null && list.m_6050_(mouseX, mouseY, delta)) {
                return true;
            }
        }
        return super.m_6050_(mouseX, mouseY, delta);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        final Tab currentTab = this.f_267424_.m_267695_();
        if (currentTab instanceof HostingTab hostingTab) {
            final Button createButton = ytongame$findCreateButton();
            // Only button 0 landing on the create button is intercepted; other presses go on to
            // the list.
            if (createButton != null && button == 0) {
                // Bounds: a button at x=100 with width 200 accepts x from 100 to 299.
                if (mouseX >= createButton.m_252754_() && mouseX < createButton.m_252754_() + createButton.m_5711_()
                        && mouseY >= createButton.m_252907_() && mouseY < createButton.m_252907_() + createButton.m_93694_()) {
                    ytongame$openPurchaseLink();
                    // Returning true keeps the event from reaching super and so from the create
                    // button's own action.
                    return true;
                }
            }

            final HostingPackageList list = hostingTab.getPackageList();
            if (list != null && list.m_6375_(mouseX, mouseY, button)) {
                return true;
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    /**
     * Any failure, including a malformed URL from Config.getPurchaseUrl(), is caught and only
     * printed, so the screen stays as it was.
     */
    @Unique
    private void ytongame$openPurchaseLink() {
        try {
            Util.m_137581_().m_137648_(new URI(Config.getPurchaseUrl()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same list-first routing as the handler above.
     */
    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        final Tab currentTab = this.f_267424_.m_267695_();
        if (currentTab instanceof HostingTab hostingTab) {
            final HostingPackageList list = hostingTab.getPackageList();
            if (list != null && list.m_6348_(mouseX, mouseY, button)) {
                return true;
            }
        }
        return super.m_6348_(mouseX, mouseY, button);
    }

    /**
     * Same list-first routing, with the two drag deltas passed through unchanged.
     */
    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        final Tab currentTab = this.f_267424_.m_267695_();
        if (currentTab instanceof HostingTab hostingTab) {
            final HostingPackageList list = hostingTab.getPackageList();
            if (list != null && list.m_7979_(mouseX, mouseY, button, dragX, dragY)) {
                return true;
            }
        }
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }
}
