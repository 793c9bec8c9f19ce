/*
 * Installs the new delegate on its owner, then replays every queued lifecycle task in queue order
 * and empties the queue.
 */
package seldatix.fragment;

import java.util.Iterator;

public final class LifecycleNotifier implements LifecycleCallback<FragmentLifecycle> {
    public final FragmentDelegate owner;

    public LifecycleNotifier(FragmentDelegate fragmentDelegate) {
        this.owner = fragmentDelegate;
    }

    @Override
    public final void onDelegateCreated(FragmentLifecycle fragmentLifecycle) {
        // The delegate is stored before the loop because each task fetches it again through
        // getDelegate; replaying first would reach the old value.
        FragmentDelegate.setDelegate(this.owner, fragmentLifecycle);
        Iterator iterator = FragmentDelegate.getPendingTasks(this.owner).iterator();
        while (iterator.hasNext()) {
            ((LifecycleTask) iterator.next()).apply(FragmentDelegate.getDelegate(this.owner));
        }
        // The queue is cleared only after the loop finishes, so it is never changed while the
        // iterator walks it.
        FragmentDelegate.getPendingTasks(this.owner).clear();
        // Once the tasks have consumed it, the owner's saved-state reference is dropped.
        FragmentDelegate.setSavedState(this.owner, null);
    }
}
