/*
 * Drives the mods without the game. load reads each fabric.mod.json on the classpath, adds the
 * mod's English strings, creates every entrypoint and runs the client ones, then gives the client
 * a level and a player. run reads one command per line, sets client state or fires the hooks the
 * game would fire, and prints whatever the HUD or screen drew. After commands that can change the
 * screen, it also prints which screen is open. load must come before run, because commands write
 * into client.level and client.player and unregister uses keybinds.
 */
package com.nortato.cs.example;

import java.io.*;
import java.net.URL;
import java.util.*;

import com.google.gson.Gson;
import com.nortato.cs.core.api.events.*;
import com.nortato.cs.hudplus.NortatoKeybinds;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

/**
 * Loads the mods as Fabric Loader does, then runs the README's commands from standard input.
 */
public class Host {
	private static final Minecraft client = Minecraft.getInstance();
	/**
	 * The client entrypoint that is a NortatoKeybinds; it stays null if no loaded mod has one, and
	 * then unregister throws.
	 */
	private static NortatoKeybinds keybinds;
	/**
	 * Entrypoints of every kind except client, each cast to ModMenuApi; the modmenu command opens
	 * each one's screen in turn.
	 */
	private static final List<ModMenuApi> modMenus = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		load();
		run(new BufferedReader(new InputStreamReader(System.in)), System.out);
	}

	public static void load() throws Exception {
		ClassLoader loader = Host.class.getClassLoader();
		// getResources returns one fabric.mod.json for each jar or folder that has one, so each
		// mod is read separately.
		for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
			Mod mod = read(url.openStream(), Mod.class);
			// A mod without an English language file adds no keys; keys it repeats replace the
			// ones loaded earlier.
			InputStream lang = loader.getResourceAsStream("assets/" + mod.id + "/lang/en_us.json");
			if (lang != null)
				Component.LANGUAGE.putAll(read(lang, Map.class));
			for (String kind : mod.entrypoints.keySet()) {
				for (String name : mod.entrypoints.get(kind)) {
					// Each entrypoint class needs a public no-argument constructor, or load
					// throws.
					Object entrypoint = Class.forName(name).getConstructor().newInstance();
					// Any kind other than client is treated as a Mod Menu entrypoint; a class that
					// is not a ModMenuApi fails this cast.
					if (kind.equals("client")) {
						((ClientModInitializer) entrypoint).onInitializeClient();
						if (entrypoint instanceof NortatoKeybinds found)
							keybinds = found;
					} else {
						modMenus.add((ModMenuApi) entrypoint);
					}
				}
			}
			System.out.println("loaded " + mod.id);
		}
		// time, at, hold and crouch write into these objects, so they must exist before run.
		client.level = new ClientLevel();
		client.player = new LocalPlayer();
	}

	public static void run(BufferedReader in, PrintStream out) {
		in.lines().forEach(line -> {
			// A "-" stands for an argument that is left out.
			String[] a = (line.trim() + " - -").split(" +");
			// A fresh extractor for each line, so each command prints only the text it drew.
			GuiGraphicsExtractor context = new GuiGraphicsExtractor();
			try {
				// Because of the padding, frame splits to frame, -, -, so a[1] and a[2] always
				// exist; a[3] and beyond exist only when typed, and at and use need them.
				switch (a[0]) {
					case "time" -> client.level.clockTime = Long.parseLong(a[1]);
					case "at" -> {
						client.player.position = new BlockPos(number(a[1]), number(a[2]), number(a[3]));
						// west becomes WEST; an unknown direction throws IllegalArgumentException,
						// which is printed as an error.
						client.player.direction = Direction.valueOf(a[4].toUpperCase());
					}
					case "fps" -> client.fps = number(a[1]);
					case "hidegui" -> client.options.hideGui = a[1].equals("on");
					// The item name is the rest of the trimmed line after "frame ", so it may hold
					// spaces; a bare frame holds an empty stack.
					case "frame" -> client.hitResult = new EntityHitResult(new ItemFrame(
							a[1].equals("-") ? ItemStack.EMPTY : new ItemStack(new Item(line.trim().substring(6)))));
					// Any word but sign empties the hand.
					case "hold" -> client.player.held = a[1].equals("sign") ? new ItemStack(new SignItem()) : ItemStack.EMPTY;
					case "crouch" -> client.player.crouching = a[1].equals("on");
					// down presses the key, up releases it, and any other word such as press does
					// both, which leaves one click queued with the key up.
					case "key" -> {
						if (!a[2].equals("up"))
							KeyMapping.set(number(a[1]), true);
						if (!a[2].equals("down"))
							KeyMapping.set(number(a[1]), false);
					}
					// Fires every end-of-tick handler, which is where NortatoKeyBindClient runs
					// its tasks.
					case "tick" -> ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
					// No mixin is applied here, so the host calls the core's hooks where the mixins would.
					case "scroll" -> out.println(
							NortatoMouseScrollClient.onScroll(0, 0, Double.parseDouble(a[1])) ? "consumed" : "passed");
					// The FOV is passed with a fresh camera and a tick delta of 1; the number
					// given is the game's FOV before the tasks change it.
					case "fov" -> out.println(NortatoFovClient.modifyFov(new Camera(), 1, true, Float.parseFloat(a[1])));
					// Elements get a null DeltaTracker, so one that reads it gets null.
					case "render" -> HudElementRegistry.ELEMENTS.forEach(element -> element.render(context, null));
					case "use" -> use(a[1], new BlockPos(number(a[2]), number(a[3]), number(a[4])));
					case "screen" -> {
						// Rendering first prints the screen's headings; the widgets are then
						// listed by the index that click takes.
						if (client.screen != null) {
							client.screen.render(context, 0, 0, 0);
							for (int i = 0; i < client.screen.widgets.size(); i++)
								out.println(i + ": " + client.screen.widgets.get(i).getMessage().getString());
						}
					}
					case "click" -> {
						AbstractWidget widget = client.screen.widgets.get(number(a[1]));
						// The click lands at a fraction of the widget's width, 0.5 by default. On
						// a 200-wide slider at x 113 that is 213, which the slider reads back as
						// 0.5.
						widget.onClick(widget.x + (a[2].equals("-") ? 0.5 : Double.parseDouble(a[2])) * widget.width, 0);
						out.println(widget.getMessage().getString());
					}
					// With no screen open this throws NullPointerException, and the loop prints it
					// as an error.
					case "esc" -> client.screen.onClose();
					// Each screen replaces the one before, so with several Mod Menu entrypoints
					// the last one stays open.
					case "modmenu" -> modMenus.forEach(modMenu -> client.setScreen(modMenu.getModConfigScreenFactory().create(null)));
					case "unregister" -> keybinds.unregister();
					default -> out.println("unknown command");
				}
			} catch (RuntimeException e) {
				// A failing command only prints; the remaining lines still run.
				out.println("error: " + e);
			}
			// Printed even after an error, so any text drawn before the failure still shows.
			context.drawn.forEach(out::println);
			if (a[0].matches("use|screen|esc|modmenu"))
				out.println("screen: " + (client.screen == null ? "none" : client.screen.getClass().getSimpleName()));
		});
	}

	/**
	 * After UseBlockCallback, the game's part: an existing sign is edited unless the player
	 * crouches; else a held sign is placed, and its edit screen opens.
	 */
	private static void use(String name, BlockPos pos) {
		// An unknown name gives a plain Block, which cannot open an editor; only a held sign can.
		Block block = switch (name) {
			case "sign" -> new SignBlock();
			case "wall_sign" -> new WallSignBlock();
			case "hanging_sign" -> new CeilingHangingSignBlock();
			case "wall_hanging_sign" -> new WallHangingSignBlock();
			default -> new Block();
		};
		// The block is put in the level before the callbacks run, so handlers can read it; each
		// use replaces whatever was at that position.
		client.level.blocks.put(pos, new BlockState(block));
		// A result other than PASS means a handler took the click, and the game's part is skipped.
		if (UseBlockCallback.EVENT.invoker().interact(client.player, client.level, InteractionHand.MAIN_HAND,
				new BlockHitResult(pos)) != InteractionResult.PASS)
			return;
		// A hanging name opens the hanging-sign editor only when editing; placing a held sign
		// always opens the plain editor.
		boolean edit = block instanceof SignBlock && !client.player.isCrouching();
		if (edit && name.contains("hanging"))
			client.setScreen(new HangingSignEditScreen());
		else if (edit || client.player.held.getItem() instanceof SignItem)
			client.setScreen(new SignEditScreen());
	}

	private static <T> T read(InputStream in, Class<T> type) {
		return new Gson().fromJson(new InputStreamReader(in), type);
	}

	// The parts of fabric.mod.json that the host reads.
	private static class Mod {
		String id;
		/**
		 * Empty unless the file names entrypoints, so a mod without any loads no classes.
		 */
		Map<String, List<String>> entrypoints = Map.of();
	}

	private static int number(String text) {
		// A non-number, including the "-" filler, throws NumberFormatException, which run prints
		// as an error.
		return Integer.parseInt(text);
	}
}
