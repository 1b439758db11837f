// Fabric API stand-in: the host draws ELEMENTS on every HUD frame.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.*;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public final class HudElementRegistry {
	public static final List<HudElement> ELEMENTS = new ArrayList<>();

	public static void addLast(Identifier id, HudElement element) {
		ELEMENTS.add(element);
	}

	public interface HudElement {
		void render(GuiGraphicsExtractor context, DeltaTracker tickCounter);
	}
}
