/*
 * The default showOptions forwards the position, the view and the string to onVideoMenuClick, so
 * implementers write only that method; the string arrives there as artist.
 */
package seldatix.callbacks;

import android.view.View;

import seldatix.xo.OptionsCallback;

/**
 * Activity-side name of the item menu callback.
 */
public interface OnVideoMenuListener extends OptionsCallback {
    void onVideoMenuClick(int position, View view, String artist);

    @Override
    default void showOptions(int position, View view, String value) {
        onVideoMenuClick(position, view, value);
    }
}
