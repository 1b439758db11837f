/*
 * Registers the settings and zoom keys and updates zoom state from them each time the core's
 * key-binding task runs. The public static isZooming and zoomLevel are shared with the FOV
 * callback and the HUD renderer. Holding the zoom key starts zoom from the slider's stored value.
 * Scrolling while zoomed changes the level and writes it back into the slider config, and
 * releasing the key saves the config. unregister removes both callbacks.
 */
package com.nortato.cs.hudplus;

import com.nortato.cs.core.NortatoClientCore;
import com.nortato.cs.core.api.definitions.enums.EventPhase;
import com.nortato.cs.core.api.events.NortatoKeyBindClient;
import com.nortato.cs.core.api.events.NortatoMouseScrollClient;
import com.nortato.cs.core.api.keybind.NortatoKeyBindingRegistry;
import com.nortato.cs.core.config.NortatoConfig;
import com.nortato.cs.core.config.model.SliderConfig;
import com.nortato.cs.hudplus.config.NortatoHudFeature;
import com.nortato.cs.hudplus.config.NortatoHudPlusIds;
import com.nortato.cs.hudplus.config.StringKey;
import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.KeyMapping;
import net.minecraft.util.Mth;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NortatoKeybinds implements ClientModInitializer {
    public static final KeyMapping.Category CATEGORY = KeyMapping.Category
            .register(NortatoHudPlusIds.Category.getIdentifier());
    private static final Logger LOGGER = LogManager.getLogger("Nortato");
    private static KeyMapping openSettingsKey;
    private static KeyMapping zoomKeyBinding;

    public static boolean isZooming = false;
    /**
     * Starts at the minimum and is reset from the slider value each time zoom begins.
     */
    public static int zoomLevel = common.ZOOM_MIN;

    private static NortatoKeyBindClient.KeyBindTask keyBindTask;
    private static NortatoMouseScrollClient.MouseScrollTask mouseScrollTask;

    @Override
    public void onInitializeClient() {
        openSettingsKey = NortatoKeyBindingRegistry.register(
                StringKey.TITLE_SETTINGS.asString(),
                InputConstants.KEY_NUMPAD1,
                CATEGORY);

        zoomKeyBinding = NortatoKeyBindingRegistry.register(
                StringKey.SCREEN_ZOOM.getKey(),
                InputConstants.KEY_C,
                CATEGORY);

        keyBindTask = NortatoKeyBindClient.register((client) -> {
            // Drains every queued press, so several presses in one pass are handled together;
            // settings open only when no screen is open.
            while (openSettingsKey.consumeClick()) {
                if (client.screen == null) {
                    NortatoClientCore.openSettingsScreen();
                }
            }

            // With no player, zoom is switched off so the FOV callback and HUD stop applying it.
            if (client.player == null) {
                isZooming = false;
                return;
            }

            SliderConfig config = NortatoClientCore.getSliderConfig(NortatoHudFeature.SCREEN_ZOOM);
            if (!config.Enabled) {
                isZooming = false;
                return;
            }

            boolean shouldZoom = zoomKeyBinding.isDown();
            // Acts only when the key state changes, so holding the key does not reload the level
            // on every pass.
            if (shouldZoom == isZooming)
                return;

            zoomLevel = config.Value;
            isZooming = shouldZoom;
            // Saving on release keeps any level chosen by scrolling while zoomed.
            if (!shouldZoom)
                NortatoConfig.save();
        });

        mouseScrollTask = NortatoMouseScrollClient.register(EventPhase.BEFORE,
                (window, horizontal, vertical) -> {
                    // Scrolls outside zoom and zero vertical deltas are left alone and reported as
                    // not handled.
                    if (!isZooming || vertical == 0.0)
                        return false;

                    // The cast truncates, so a delta of 0.5 changes nothing while 1.0 or -1.0
                    // moves one level.
                    updateZoomLevel((int) vertical);
                    return true;
                });
    }

    /**
     * Adds the delta, clamps to 1..20 and stores the result in the slider config, which the FOV
     * callback reads. For example, 19 plus 3 gives 20, and 1 minus 1 stays 1.
     */
    private static void updateZoomLevel(int scrollDelta) {
        zoomLevel += scrollDelta;
        zoomLevel = Mth.clamp(zoomLevel, common.ZOOM_MIN, common.ZOOM_MAX);
        SliderConfig config = NortatoClientCore.getSliderConfig(NortatoHudFeature.SCREEN_ZOOM);
        config.Value = zoomLevel;
    }

    public static float getZoomLevel() {
        return zoomLevel;
    }

    /**
     * The null checks make repeated calls harmless; the tasks are static, so this removes them for
     * every instance.
     */
    public void unregister() {
        if (keyBindTask != null) {
            NortatoKeyBindClient.unregister(keyBindTask);
            keyBindTask = null;
        }
        if (mouseScrollTask != null) {
            NortatoMouseScrollClient.unregister(mouseScrollTask);
            mouseScrollTask = null;
        }
    }
}
