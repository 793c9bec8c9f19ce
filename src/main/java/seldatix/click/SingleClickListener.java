/*
 * Fixes the interval passed to the parent listener at 500, so subclasses supply only the click
 * handler.
 */
package seldatix.click;

/** The debounced click listener with onSingleClick and the usual 500 ms interval. */
public abstract class SingleClickListener extends seldatix.utils.SingleClickListener {

    public SingleClickListener() {
        super(500);
    }
}
