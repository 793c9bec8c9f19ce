/*
 * Shared singleton that posts a FrameCallbackBase to the calling thread's Choreographer, so the
 * callback runs once on the next frame.
 */
package seldatix.core;

import android.view.Choreographer;

/** Runs callbacks on the next frame of the calling thread's looper. */
public final class FrameScheduler {
    private static final FrameScheduler INSTANCE = new FrameScheduler();

    public static FrameScheduler getInstance() {
        return INSTANCE;
    }

    public void post(FrameCallbackBase callback) {
        Choreographer.getInstance().postFrameCallback(callback);
    }
}
