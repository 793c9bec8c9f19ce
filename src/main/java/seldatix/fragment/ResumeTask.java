/*
 * Queued lifecycle step that calls onResume on the owner's delegate, which is looked up again at
 * replay time.
 */
package seldatix.fragment;

public final class ResumeTask implements LifecycleTask {
    public final FragmentDelegate owner;

    public ResumeTask(FragmentDelegate fragmentDelegate) {
        this.owner = fragmentDelegate;
    }

    @Override
    public final void apply(FragmentLifecycle fragmentLifecycle) {
        FragmentDelegate.getDelegate(this.owner).onResume();
    }

    @Override
    public final int getStep() {
        // Step 5 is the highest of the shown tasks, so resume follows start (4).
        return 5;
    }
}
