/*
 * Queued lifecycle step that replays onInflate with the activity and the two bundles captured when
 * inflation was requested. LifecycleNotifier runs it once the delegate exists.
 */
package seldatix.fragment;

import android.app.Activity;
import android.os.Bundle;

public final class InflateTask implements LifecycleTask {
    public final FragmentDelegate owner;
    public final Activity activity;
    public final Bundle attrs;
    public final Bundle savedInstanceState;

    public InflateTask(FragmentDelegate fragmentDelegate, Activity activity, Bundle bundle, Bundle bundle2) {
        this.owner = fragmentDelegate;
        this.activity = activity;
        this.attrs = bundle;
        this.savedInstanceState = bundle2;
    }

    @Override
    public final void apply(FragmentLifecycle fragmentLifecycle) {
        // The parameter is unused; the delegate is read from the owner at replay time, just as in
        // the other tasks.
        FragmentDelegate.getDelegate(this.owner).onInflate(this.activity, this.attrs, this.savedInstanceState);
    }

    @Override
    public final int getStep() {
        // Step 0 is the lowest value among the shown tasks, placing inflation before create (1),
        // create view (2), start (4) and resume (5).
        return 0;
    }
}
