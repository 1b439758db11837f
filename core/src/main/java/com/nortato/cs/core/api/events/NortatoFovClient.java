package com.nortato.cs.core.api.events;

import java.util.*;

import net.minecraft.client.Camera;

public class NortatoFovClient {
	private static final List<FovTask> TASKS = new ArrayList<>();

	public interface FovTask {
		float modifyFov(Camera camera, float tickDelta, boolean vanillaAlpha, float currentFov);
	}

	public static FovTask register(FovTask task) {
		TASKS.add(task);
		return task;
	}

	// Called by GameRendererMixin. Each task gets the FOV that the one before it gave.
	public static float modifyFov(Camera camera, float tickDelta, boolean vanillaAlpha, float fov) {
		for (FovTask task : TASKS)
			fov = task.modifyFov(camera, tickDelta, vanillaAlpha, fov);
		return fov;
	}
}
