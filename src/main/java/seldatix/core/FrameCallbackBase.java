/*
 * Adapts Choreographer's frame callback: the final doFrame hands the frame time straight to the
 * subclass's onFrame.
 */
package seldatix.core;

import android.view.Choreographer;

/** A callback for the next display frame. */
public abstract class FrameCallbackBase implements Choreographer.FrameCallback {

    public abstract void onFrame(long frameTimeNanos);

    @Override
    public final void doFrame(long frameTimeNanos) {
        onFrame(frameTimeNanos);
    }
}
