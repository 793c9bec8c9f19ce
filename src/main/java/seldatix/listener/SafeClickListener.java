/*
 * onDebouncedClick forwards to onSafeClick, so subclasses get the same filtering; the int interval
 * widens to long.
 */
package seldatix.listener;

import android.view.View;

/** The debounced click listener, with the handler named onSafeClick. */
public abstract class SafeClickListener extends DebouncedClickListener {

    public SafeClickListener(int interval) {
        super(interval);
    }

    public abstract void onSafeClick(View v);

    @Override
    public void onDebouncedClick(View v) {
        onSafeClick(v);
    }
}
