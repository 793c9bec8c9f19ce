/*
 * Records a flag for each animator on start and on cancel, so that subclass callbacks can tell a
 * cancelled run from a finished one.
 */
package seldatix.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.Map;
import java.util.WeakHashMap;

/** Remembers, per animator, whether its last run was cancelled. */
public abstract class AnimatorListenerBase extends AnimatorListenerAdapter {
    private final Map<Animator, Boolean> cancelled = new WeakHashMap<>();

    @Override
    public void onAnimationStart(Animator animator) {
        // Start resets the flag, so a restarted animator no longer reads as cancelled.
        cancelled.put(animator, Boolean.FALSE);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        cancelled.put(animator, Boolean.TRUE);
    }

    public final boolean isCancelled(Animator animator) {
        // An animator with no entry reads as not cancelled, because equals on a missing value
        // returns false.
        return Boolean.TRUE.equals(cancelled.get(animator));
    }
}
