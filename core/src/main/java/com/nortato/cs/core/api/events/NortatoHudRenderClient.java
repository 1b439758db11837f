/*
 * Lets features draw on the HUD. The HUD element is added when the class first loads, which
 * register itself triggers. It reads TASKS on every frame, so a task registered later still draws,
 * and tasks draw in the order they were registered.
 */
package com.nortato.cs.core.api.events;

import java.util.*;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

// Every task is drawn on each HUD frame, through one element added to the HUD.
public class NortatoHudRenderClient {
	private static final List<HudRenderTask> TASKS = new ArrayList<>();

	static {
		HudElementRegistry.addLast(Identifier.tryBuild("nortato-cs-core", "hud"),
				(context, tickCounter) -> TASKS.forEach(task -> task.render(context, tickCounter)));
	}

	public interface HudRenderTask {
		void render(GuiGraphicsExtractor context, DeltaTracker tickCounter);
	}

	public static HudRenderTask register(HudRenderTask task) {
		TASKS.add(task);
		return task;
	}
}
