/*
 * Queued lifecycle step that replays onCreate with the saved-state bundle captured when the step
 * was queued. LifecycleNotifier runs it once the delegate exists.
 */
package seldatix.fragment;

import android.os.Bundle;

public final class CreateTask implements LifecycleTask {
    public final FragmentDelegate owner;
    public final Bundle savedState;

    public CreateTask(FragmentDelegate fragmentDelegate, Bundle bundle) {
        this.owner = fragmentDelegate;
        this.savedState = bundle;
    }

    @Override
    public final void apply(FragmentLifecycle fragmentLifecycle) {
        // The parameter is ignored; the delegate is looked up again from the owner, so the call
        // reaches whatever delegate the owner holds at replay time.
        FragmentDelegate.getDelegate(this.owner).onCreate(this.savedState);
    }

    @Override
    public final int getStep() {
        return 1;
    }
}
