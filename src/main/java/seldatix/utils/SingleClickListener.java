/*
 * Subclasses implement onSingleClick. The parent's debouncing, configured with the interval passed
 * straight through, decides when onDebouncedClick and so onSingleClick run.
 */
package seldatix.utils;

import android.view.View;

import seldatix.listener.DebouncedClickListener;

/** The debounced click listener, with the handler named onSingleClick. */
public abstract class SingleClickListener extends DebouncedClickListener {

    public SingleClickListener(int interval) {
        super(interval);
    }

    public abstract void onSingleClick(View v);

    @Override
    public void onDebouncedClick(View v) {
        onSingleClick(v);
    }
}
