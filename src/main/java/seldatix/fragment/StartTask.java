/*
 * Queued lifecycle step that calls onStart on the owner's delegate, which is looked up again at
 * replay time.
 */
package seldatix.fragment;

public final class StartTask implements LifecycleTask {
    public final FragmentDelegate owner;

    public StartTask(FragmentDelegate fragmentDelegate) {
        this.owner = fragmentDelegate;
    }

    @Override
    public final void apply(FragmentLifecycle fragmentLifecycle) {
        FragmentDelegate.getDelegate(this.owner).onStart();
    }

    @Override
    public final int getStep() {
        // Step 4 places start after create view (2) and before resume (5).
        return 4;
    }
}
