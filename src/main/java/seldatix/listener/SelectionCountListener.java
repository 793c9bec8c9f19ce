/*
 * A single callback that receives ready-made display text rather than a count.
 */
package seldatix.listener;

/**
 * Receives the selection count text of the photo grid, e.g. "2 selected".
 */
public interface SelectionCountListener {
    void onSelectionCountChanged(String text);
}
