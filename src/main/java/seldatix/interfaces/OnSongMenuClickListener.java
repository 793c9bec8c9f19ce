/*
 * Routes OptionsCallback.showOptions to onItemMenuClick unchanged, so an implementer writes one
 * method for a song row's menu tap.
 */
package seldatix.interfaces;

import android.view.View;

import seldatix.xo.OptionsCallback;

/**
 * Activity-side name of the song menu callback.
 */
public interface OnSongMenuClickListener extends OptionsCallback {
    void onItemMenuClick(int position, View view, String value);

    @Override
    default void showOptions(int position, View view, String value) {
        onItemMenuClick(position, view, value);
    }
}
