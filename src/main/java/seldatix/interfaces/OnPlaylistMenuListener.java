/*
 * Routes PlayListOptionsListener.onOptionsClicked to onPlaylistMenuClick with the same position,
 * view and playlist, so implementers handle the menu tap under one name.
 */
package seldatix.interfaces;

import android.view.View;

import com.selvirel.easycast.appcontent.mydatabase.PlayList;

import seldatix.callback.PlayListOptionsListener;

/**
 * The screen-side name of PlayListOptionsListener.
 */
public interface OnPlaylistMenuListener extends PlayListOptionsListener {
    void onPlaylistMenuClick(int position, View view, PlayList playList);

    @Override
    default void onOptionsClicked(int position, View view, PlayList playList) {
        onPlaylistMenuClick(position, view, playList);
    }
}
