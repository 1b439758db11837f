/*
 * Sets up the mod's settings and hooks when the client starts. It names the config file and
 * declares one screen category. That category has a display section with three toggles and the
 * zoom slider, and an interaction section with one toggle. It then registers the HUD renderer and
 * a field-of-view callback. The callback reads the zoom slider together with the zoom state kept
 * by NortatoKeybinds.
 */
package com.nortato.cs.hudplus;

import com.nortato.cs.core.NortatoClientCore;
import com.nortato.cs.core.api.events.NortatoFovClient;
import com.nortato.cs.core.api.events.NortatoHudRenderClient;
import com.nortato.cs.core.config.model.SliderConfig;
import com.nortato.cs.hudplus.config.NortatoHudFeature;
import com.nortato.cs.hudplus.handler.ScreenHudRenderHandler;

import net.fabricmc.api.ClientModInitializer;

public class Nortato implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        String configPath = "config/nortato/nortato.cs.hudplus.json";
        NortatoClientCore.init("nortato.cs.hudplus.title", configPath)
                .category("screen", "nortato.cs.hudplus.screen")

                .section("display", "nortato.cs.hudplus.screen.display")
                .toggle(NortatoHudFeature.SCREEN_TOP_CLOCK_DATE_OVERLAY)
                .toggle(NortatoHudFeature.SCREEN_BOTTOM_COORDS_DIRECTION_HUD)
                .toggle(NortatoHudFeature.SCREEN_TOP_LEFT_FPS_DISPLAY)
                .slider(NortatoHudFeature.SCREEN_ZOOM)

                .section("interaction", "nortato.cs.hudplus.screen.interaction")
                .toggle(NortatoHudFeature.SCREEN_ITEM_FRAME_ITEM_NAME)
                .build();

        NortatoHudRenderClient.register(ScreenHudRenderHandler::render);

        // Returns the FOV unchanged unless the zoom slider is enabled and the zoom key is held. In
        // that case it divides by the slider value, so a value of 4 gives a quarter of the current
        // FOV.
        NortatoFovClient.register((camera, tickDelta, vanillaAlpha, currentFov) -> {
            SliderConfig config = NortatoClientCore.getSliderConfig(NortatoHudFeature.SCREEN_ZOOM);
            if (!config.Enabled)
                return currentFov;

            return NortatoKeybinds.isZooming
                    ? currentFov / config.Value
                    : currentFov;
        });
    }
}
