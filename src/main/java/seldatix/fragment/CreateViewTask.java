/*
 * Queued lifecycle step that builds the delegate's view and places it as the only child of a
 * container frame. LifecycleNotifier replays it after the earlier steps.
 */
package seldatix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class CreateViewTask implements LifecycleTask {
    public final FragmentDelegate owner;
    public final FrameLayout container;
    public final LayoutInflater inflater;
    public final ViewGroup parent;
    public final Bundle savedState;

    public CreateViewTask(FragmentDelegate fragmentDelegate, FrameLayout frameLayout, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.owner = fragmentDelegate;
        this.container = frameLayout;
        this.inflater = layoutInflater;
        this.parent = viewGroup;
        this.savedState = bundle;
    }

    @Override
    public final void apply(FragmentLifecycle fragmentLifecycle) {
        // Clearing first keeps the container at exactly one child; without it, replaying this step
        // again would stack a second view over the first.
        this.container.removeAllViews();
        // The inflater, parent and saved state are the values captured when the task was queued,
        // passed through unchanged; the returned view must be non-null because it goes straight
        // into addView.
        this.container.addView(FragmentDelegate.getDelegate(this.owner).onCreateView(this.inflater, this.parent, this.savedState));
    }

    @Override
    public final int getStep() {
        return 2;
    }
}
