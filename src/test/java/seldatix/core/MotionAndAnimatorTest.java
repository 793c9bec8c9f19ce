package seldatix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.view.animation.Interpolator;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class MotionAndAnimatorTest {

    @Test
    public void curvesRunFromZeroToOneWithTheirShape() {
        for (Interpolator curve : new Interpolator[] {MotionInterpolators.getEmphasizedAccelerate(),
                MotionInterpolators.getStandardDecelerate(), MotionInterpolators.getEmphasizedDecelerate()}) {
            assertEquals(0f, curve.getInterpolation(0f), 0.01f);
            assertEquals(1f, curve.getInterpolation(1f), 0.01f);
        }
        // Accelerating starts slow, decelerating starts fast.
        assertTrue(MotionInterpolators.getEmphasizedAccelerate().getInterpolation(0.5f) < 0.5f);
        assertTrue(MotionInterpolators.getStandardDecelerate().getInterpolation(0.5f) > 0.5f);
        assertTrue(MotionInterpolators.getEmphasizedDecelerate().getInterpolation(0.5f)
                > MotionInterpolators.getStandardDecelerate().getInterpolation(0.5f));
    }

    @Test
    public void animatorRestartsOnTheFrameAfterItEndsUntilCancelled() {
        // Frames come only as the test moves the clock, so the endless restarts stay bounded.
        ShadowChoreographer.setPaused(true);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(10_000);
        CollapseAnimator.attachListener(animator, -1, null);
        CollapseAnimator listener = (CollapseAnimator) animator.getListeners().get(0);
        animator.start();
        animator.end();
        assertFalse(animator.isStarted());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(animator.isStarted());
        assertEquals(1, listener.counter);

        animator.cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(animator.isStarted());
        assertTrue(listener.isCancelled(animator));
        assertEquals(1, listener.counter);

        // Any start value other than -1 ends it after the first run.
        ValueAnimator once = ValueAnimator.ofFloat(0f, 1f).setDuration(10_000);
        CollapseAnimator.attachListener(once, 0, null);
        once.start();
        once.end();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(once.isStarted());
    }
}
