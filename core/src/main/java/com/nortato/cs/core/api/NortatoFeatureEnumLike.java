package com.nortato.cs.core.api;

public interface NortatoFeatureEnumLike {
	String id();

	String title();

	Object getDefaultConfig();

	int getMin();

	int getMax();

	// The translation key of a slider's label, given the value; null shows the bare value.
	default String getValueFormat() {
		return null;
	}
}
