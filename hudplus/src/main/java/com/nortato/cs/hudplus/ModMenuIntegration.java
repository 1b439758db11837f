/*
 * Gives Mod Menu a config screen factory that ignores the parent screen and opens a new
 * NortatoScreen.
 */
package com.nortato.cs.hudplus;

import com.nortato.cs.core.gui.NortatoScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return (parent) -> new NortatoScreen();
    }
}
