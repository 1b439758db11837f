package com.nortato.cs.core.api.events;

import java.util.*;

import com.nortato.cs.core.api.definitions.enums.EventPhase;

public class NortatoMouseScrollClient {
	private static final List<MouseScrollTask> TASKS = new ArrayList<>();

	public interface MouseScrollTask {
		boolean onScroll(long window, double horizontal, double vertical);
	}

	// BEFORE is the only phase, so every task runs before the game handles the scroll.
	public static MouseScrollTask register(EventPhase phase, MouseScrollTask task) {
		TASKS.add(task);
		return task;
	}

	public static void unregister(MouseScrollTask task) {
		TASKS.remove(task);
	}

	// Called by MouseHandlerMixin. The first task that returns true consumes the scroll.
	public static boolean onScroll(long window, double horizontal, double vertical) {
		return TASKS.stream().anyMatch(task -> task.onScroll(window, horizontal, vertical));
	}
}
