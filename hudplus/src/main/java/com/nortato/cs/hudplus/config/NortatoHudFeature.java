/*
 * Lists the HUD features passed to the core config. Each has a translation key for its title, a
 * default config object and, for the slider, a value range. Defaults are anonymous ToggleConfig or
 * SliderConfig subclasses whose instance initializers set their fields.
 */
package com.nortato.cs.hudplus.config;

import com.nortato.cs.core.api.NortatoFeatureEnumLike;
import com.nortato.cs.core.config.model.SliderConfig;
import com.nortato.cs.core.config.model.ToggleConfig;
import com.nortato.cs.hudplus.common;

public enum NortatoHudFeature implements NortatoFeatureEnumLike {
    SCREEN_TOP_CLOCK_DATE_OVERLAY(
            StringKey.SCREEN_TOP_CLOCK_DATE_OVERLAY.getKey(), new ToggleConfig() {
                {
                    Enabled = true;
                }
            }),

    SCREEN_BOTTOM_COORDS_DIRECTION_HUD(
            StringKey.SCREEN_BOTTOM_COORDS_DIRECTION_HUD.getKey(), new ToggleConfig() {
                {
                    Enabled = true;
                }
            }),

    SCREEN_TOP_LEFT_FPS_DISPLAY(
            StringKey.SCREEN_TOP_LEFT_FPS_DISPLAY.getKey(), new ToggleConfig() {
                {
                    Enabled = false;
                }
            }),

    /**
     * Zoom starts enabled at level 4, inside the 1..20 range. Its constant body supplies the key
     * for the slider's label format.
     */
    SCREEN_ZOOM(
            StringKey.SCREEN_ZOOM.getKey(), new SliderConfig() {
                {
                    Enabled = true;
                    Value = 4;
                }
            }, common.ZOOM_MIN, common.ZOOM_MAX) {
        @Override
        public String getValueFormat() {
            return StringKey.SCREEN_ZOOM_FORMAT.getKey();
        }
    },

    SCREEN_ITEM_FRAME_ITEM_NAME(
            StringKey.SCREEN_ITEM_FRAME_ITEM_NAME.getKey(), new ToggleConfig() {
                {
                    Enabled = true;
                }
            });

    private final String title;
    /**
     * Typed as Object because it holds either a ToggleConfig or a SliderConfig; callers must cast
     * to the matching type.
     */
    private final Object defaultConfig;
    private final int min;
    private final int max;

    /**
     * Used by the toggles, which get a range of 0 to 0.
     */
    NortatoHudFeature(String title, Object defaultConfig) {
        this(title, defaultConfig, 0, 0);
    }

    NortatoHudFeature(String title, Object defaultConfig, int min, int max) {
        this.title = title;
        this.defaultConfig = defaultConfig;
        this.min = min;
        this.max = max;
    }

    /**
     * Reports the constant's name, so renaming a constant changes its id.
     */
    @Override
    public String id() {
        return name();
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public Object getDefaultConfig() {
        return defaultConfig;
    }

    @Override
    public int getMin() {
        return min;
    }

    @Override
    public int getMax() {
        return max;
    }
}
