/*
 * Collects a mod's settings layout through chained calls; build then loads the config file for
 * that layout and makes this instance the one current() returns. The settings screen reads its
 * title, layout and sliders through current(), so build must run before openSettingsScreen, and
 * current() gives null until then.
 */
package com.nortato.cs.core;

import java.util.*;

import com.nortato.cs.core.api.NortatoFeatureEnumLike;
import com.nortato.cs.core.config.NortatoConfig;
import com.nortato.cs.core.config.model.SliderConfig;
import com.nortato.cs.core.config.model.ToggleConfig;
import com.nortato.cs.core.gui.NortatoScreen;

import net.minecraft.client.Minecraft;

/**
 * Builds the settings layout in call order: a String is a heading's title key, and a feature is
 * a toggle, with a slider below it when it is in sliders.
 */
public class NortatoClientCore {
	private static NortatoClientCore current;
	public final String titleKey;
	private final String configPath;
	public final List<Object> layout = new ArrayList<>();
	public final Set<NortatoFeatureEnumLike> sliders = new HashSet<>();

	private NortatoClientCore(String titleKey, String configPath) {
		this.titleKey = titleKey;
		this.configPath = configPath;
	}

	public static NortatoClientCore init(String titleKey, String configPath) {
		return new NortatoClientCore(titleKey, configPath);
	}

	public NortatoClientCore category(String id, String titleKey) {
		layout.add(titleKey);
		return this;
	}

	public NortatoClientCore section(String id, String titleKey) {
		return category(id, titleKey);
	}

	public NortatoClientCore toggle(NortatoFeatureEnumLike feature) {
		layout.add(feature);
		return this;
	}

	/**
	 * Adds to sliders, then adds the feature to the layout as a toggle. Its default config must be
	 * a SliderConfig, or NortatoConfig loads a plain ToggleConfig and the screen's cast to
	 * SliderConfig throws.
	 */
	public NortatoClientCore slider(NortatoFeatureEnumLike feature) {
		sliders.add(feature);
		return toggle(feature);
	}

	public void build() {
		NortatoConfig.load(configPath, layout);
		// Set only after load returns, so a load that throws leaves any earlier instance current.
		current = this;
	}

	public static NortatoClientCore current() {
		return current;
	}

	public static ToggleConfig getToggleConfig(NortatoFeatureEnumLike feature) {
		return (ToggleConfig) NortatoConfig.get(feature);
	}

	public static SliderConfig getSliderConfig(NortatoFeatureEnumLike feature) {
		return (SliderConfig) NortatoConfig.get(feature);
	}

	public static void openSettingsScreen() {
		Minecraft.getInstance().setScreen(new NortatoScreen());
	}
}
