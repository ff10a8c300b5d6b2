/*
 * Stand-in for Fresco's entry point (com.facebook.drawee.backends.pipeline.Fresco). The served
 * Fresco 2.0.0 loads its image pipeline's native libraries through SoLoader, which do not load on
 * the JVM under Robolectric. Not the real library.
 */
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class Fresco {
	/** Starts the image pipeline; the stand-in has none. */
	public static void initialize(Context context) {
	}
}
