/*
 * Names when a scroll task runs; BEFORE is the only value.
 */
package com.nortato.cs.core.api.definitions.enums;

public enum EventPhase {
	BEFORE
}
