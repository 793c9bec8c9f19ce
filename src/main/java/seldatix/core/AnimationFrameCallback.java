/*
 * Each frame increments the counter of its CollapseAnimator, then restarts that animator unless it
 * is cancelled, already started or collapsible.
 */
package seldatix.core;

public final class AnimationFrameCallback extends FrameCallbackBase {
    public final CollapseAnimator collapseAnimator;

    public AnimationFrameCallback(CollapseAnimator collapser) {
        this.collapseAnimator = collapser;
    }

    @Override // seldatix.internal.FrameCallbackBase
    public final void onFrame(long j) {
        CollapseAnimator.setCounter(this.collapseAnimator, CollapseAnimator.getCounter(this.collapseAnimator) + 1);
        // With startValue -1 isCollapsible stays false, so the animator restarts on each frame;
        // any other startValue makes the just-incremented counter count as collapsible and stops
        // the restart.
        if (!this.collapseAnimator.isCancelled(this.collapseAnimator.animator) && !this.collapseAnimator.animator.isStarted() && !CollapseAnimator.isCollapsible(this.collapseAnimator)) {
            this.collapseAnimator.animator.start();
        }
    }
}
