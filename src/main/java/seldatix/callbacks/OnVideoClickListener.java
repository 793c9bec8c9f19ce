/*
 * Connects the playlist select listener to an activity method: the default onItemSelected forwards
 * the position to onVideoClick unchanged.
 */
package seldatix.callbacks;

import seldatix.adapters.PlayListSelectAdapter;

/**
 * Activity-side name of the playlist list's item selection.
 */
public interface OnVideoClickListener extends PlayListSelectAdapter.PlayListSelectListener {
    void onVideoClick(int position);

    @Override
    default void onItemSelected(int position) {
        onVideoClick(position);
    }
}
