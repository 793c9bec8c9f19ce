/*
 * Animator listener that posts a frame callback to FrameScheduler when an animation ends without
 * being cancelled; that callback raises counter and may restart the same animator. attachListener
 * wraps an animator and registers this listener on it. The listener and its AnimationFrameCallback
 * share counter through the static getter and setter.
 */
package seldatix.core;

import android.animation.Animator;

import seldatix.annotation.Nullable2;

public final class CollapseAnimator extends AnimatorListenerBase {
    public final Animator animator;
    public final int startValue;
    /**
     * Read and written by AnimationFrameCallback through getCounter and setCounter.
     */
    public int counter;
    public final FrameCallbackBase frameCallback;

    public CollapseAnimator(Animator animator, int startValue, @Nullable2 Runnable callback) {
        this.frameCallback = new AnimationFrameCallback(this);
        this.animator = animator;
        this.startValue = startValue;
    }

    public static int getCounter(CollapseAnimator collapser) {
        return collapser.counter;
    }

    public static void setCounter(CollapseAnimator collapser, int counter) {
        collapser.counter = counter;
    }

    public static void attachListener(Animator animator, int startValue, @Nullable2 Runnable callback) {
        animator.addListener(new CollapseAnimator(animator, startValue, callback));
    }

    public static boolean isCollapsible(CollapseAnimator collapser) {
        // startValue -1 never counts as collapsible; any other value counts while counter is zero
        // or more.
        return collapser.startValue != -1 && collapser.counter >= 0;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (!isCancelled(animator)) {
            FrameScheduler.getInstance().post(frameCallback);
        }
    }
}
