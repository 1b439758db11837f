/*
 * Holds the zoom level bounds used by the zoom slider and by scroll clamping.
 */
package com.nortato.cs.hudplus;

public class common {
    public static final int ZOOM_MIN = 1;
    public static final int ZOOM_MAX = 20;
}
