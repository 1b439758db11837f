package com.nortato.cs.core.config;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import com.google.gson.*;
import com.nortato.cs.core.api.NortatoFeatureEnumLike;
import com.nortato.cs.core.config.model.SliderConfig;
import com.nortato.cs.core.config.model.ToggleConfig;

/**
 * Holds the live config of each feature, keyed by id(), and keeps them all in one JSON file, for
 * example {"SCREEN_ZOOM":{"Enabled":true,"Value":4}}.
 */
public class NortatoConfig {
	private static final Gson GSON = new Gson();
	private static final Map<String, Object> LIVE = new LinkedHashMap<>();
	private static Path path;

	/**
	 * Loads each feature in layout. A missing file or entry takes a copy of the feature's default,
	 * so that no change reaches the enum's own object.
	 */
	public static void load(String configPath, List<Object> layout) {
		path = Path.of(configPath);
		try {
			JsonObject saved = Files.exists(path)
					? JsonParser.parseString(Files.readString(path)).getAsJsonObject()
					: new JsonObject();
			for (Object entry : layout) {
				if (!(entry instanceof NortatoFeatureEnumLike feature))
					continue;
				// The defaults are anonymous classes, which Gson skips, so the named class is used.
				Class<?> type = feature.getDefaultConfig() instanceof SliderConfig
						? SliderConfig.class
						: ToggleConfig.class;
				JsonElement config = saved.has(feature.id())
						? saved.get(feature.id())
						: GSON.toJsonTree(feature.getDefaultConfig(), type);
				LIVE.put(feature.id(), GSON.fromJson(config, type));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static Object get(NortatoFeatureEnumLike feature) {
		return LIVE.get(feature.id());
	}

	public static void save() {
		try {
			Files.createDirectories(path.getParent());
			Files.writeString(path, GSON.toJson(LIVE));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
