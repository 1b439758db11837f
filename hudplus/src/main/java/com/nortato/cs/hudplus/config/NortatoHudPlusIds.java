package com.nortato.cs.hudplus.config;

import net.minecraft.resources.Identifier;

/**
 * Each key becomes the path of an identifier in the MOD_ID namespace.
 */
public enum NortatoHudPlusIds {
    MOD_ID("nortato-cs-hudplus"),
    PATH_SCREEN_HUD_LAYER("nortato-hud-layer"),

    Category("category");

    private final String key;

    NortatoHudPlusIds(String key) {
        this.key = key;
    }

    public Identifier getIdentifier() {
        // tryBuild returns null instead of throwing if a key holds characters that identifiers do
        // not allow. MOD_ID gives "nortato-cs-hudplus:nortato-cs-hudplus".
        return Identifier.tryBuild(MOD_ID.key, this.key);
    }

}
