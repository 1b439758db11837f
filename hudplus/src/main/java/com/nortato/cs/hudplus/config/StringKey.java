/*
 * Builds full translation keys for HUD labels, directions and setting titles, and resolves them
 * through Minecraft's translatable components.
 */
package com.nortato.cs.hudplus.config;

import net.minecraft.network.chat.Component;

/**
 * Every suffix gets the prefix. For example, SCREEN_ZOOM becomes
 * "nortato.cs.hudplus.screen_zoom.name".
 */
public enum StringKey {
    TITLE_SETTINGS("title"),
    SCREEN_COORDS_DIRECTION_NORTH("screen_bottom_coords_direction.north"),
    SCREEN_COORDS_DIRECTION_SOUTH("screen_bottom_coords_direction.south"),
    SCREEN_COORDS_DIRECTION_EAST("screen_bottom_coords_direction.east"),
    SCREEN_COORDS_DIRECTION_WEST("screen_bottom_coords_direction.west"),
    SCREEN_ZOOM("screen_zoom.name"),
    SCREEN_TOP_CLOCK_DATE_OVERLAY("screen_top_clock_date_overlay.name"),
    SCREEN_BOTTOM_COORDS_DIRECTION_HUD("screen_bottom_coords_direction_hud.name"),
    SCREEN_TOP_LEFT_FPS_DISPLAY("screen_top_left_fps_display.name"),
    SCREEN_ZOOM_FORMAT("screen_zoom.sliderFormat"),
    SCREEN_ITEM_FRAME_ITEM_NAME("screen_item_frame_item_name.name");

    private static final String PREFIX = "nortato.cs.hudplus.";

    private final String key;

    StringKey(String suffix) {
        this.key = PREFIX + suffix;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns a component that is translated when it is shown, so it follows later language
     * changes.
     */
    public Component asText(Object... args) {
        return Component.translatable(key, args);
    }

    /**
     * Translates at once with the currently loaded language, passing args as format arguments. The
     * string does not update if the language changes later.
     */
    public String asString(Object... args) {
        return Component.translatable(key, args).getString();
    }
}
