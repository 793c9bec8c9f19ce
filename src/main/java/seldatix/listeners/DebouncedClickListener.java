/*
 * Adds nothing: the interval goes straight to the parent, and subclasses still implement
 * onDebouncedClick.
 */
package seldatix.listeners;

/** The app's debounced click listener under this package's name. */
public abstract class DebouncedClickListener extends seldatix.listener.DebouncedClickListener {

    public DebouncedClickListener(long interval) {
        super(interval);
    }
}
