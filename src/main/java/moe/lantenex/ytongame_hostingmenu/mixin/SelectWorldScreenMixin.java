/*
 * Adds a Hosting button beside the world list's search box when RegionDetector.shouldShowAds()
 * allows it. Pressing it sets HostingTab.shouldOpenHostingTab and calls
 * CreateWorldScreen.m_232896_, and CreateWorldScreenMixin reads that flag at the end of its init
 * to select the hosting tab.
 */
package moe.lantenex.ytongame_hostingmenu.mixin;

import moe.lantenex.ytongame_hostingmenu.client.HostingTab;
import moe.lantenex.ytongame_hostingmenu.client.RegionDetector;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SelectWorldScreen.class)
public abstract class SelectWorldScreenMixin extends Screen {

    @Shadow
    private EditBox f_101330_;

    protected SelectWorldScreenMixin(Component title) {
        super(title);
    }

    @Inject(method = "init", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        // Only show the Hosting button when RegionDetector allows ads
        if (!RegionDetector.shouldShowAds()) {
            return;
        }

        // No button is added when the shadowed search box is null.
        if (f_101330_ != null) {
            // Add Hosting button next to search box
            final int buttonWidth = 60;
            // Sits 4 units right of the box with the box's y and height; a box at x=100 with width
            // 200 puts the button at x=304, spanning to x=364.
            final int buttonX = f_101330_.m_252754_() + f_101330_.m_5711_() + 4;
            final int buttonY = f_101330_.m_252907_();
            final int buttonHeight = f_101330_.m_93694_();

            final Button hostingButton = Button.m_253074_(
                    Component.m_237113_("Hosting"),
                    button -> {
                        // Set before the call so the new screen's init sees the request.
                        HostingTab.shouldOpenHostingTab = true;
                        CreateWorldScreen.m_232896_(this.f_96541_, this);
                    }
            ).m_252987_(buttonX, buttonY, buttonWidth, buttonHeight).m_253136_();

            // Registered as a child so it is drawn and receives input with the screen's other
            // widgets.
            this.m_142416_(hostingButton);
        }
    }
}
