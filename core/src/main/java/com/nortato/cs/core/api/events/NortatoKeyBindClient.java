/*
 * Runs each registered task, in registration order, at the end of every client tick. The tick hook
 * is added when the class first loads, which register triggers; unregister removes the first task
 * equal to the one given.
 */
package com.nortato.cs.core.api.events;

import java.util.*;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;

public class NortatoKeyBindClient {
	private static final List<KeyBindTask> TASKS = new ArrayList<>();

	static {
		ClientTickEvents.END_CLIENT_TICK.register(client -> TASKS.forEach(task -> task.onTick(client)));
	}

	public interface KeyBindTask {
		void onTick(Minecraft client);
	}

	public static KeyBindTask register(KeyBindTask task) {
		TASKS.add(task);
		return task;
	}

	public static void unregister(KeyBindTask task) {
		TASKS.remove(task);
	}
}
