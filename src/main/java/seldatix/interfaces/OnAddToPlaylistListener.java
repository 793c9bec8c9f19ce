/*
 * Maps two generic callbacks onto playlist names: showing item options opens the add-to-playlist
 * sheet, and opening a playlist inserts the song into it. Implementers write only the two abstract
 * methods.
 */
package seldatix.interfaces;

import seldatix.callback.PlayListOpenListener;
import seldatix.xo.MenuCallback;

/**
 * Activity-side names of the add-to-playlist callbacks: the sheet for a song and the playlist
 * picked in it.
 */
public interface OnAddToPlaylistListener extends MenuCallback, PlayListOpenListener {
    void showAddToPlaylistSheet(String path, String title, String artist);

    void insertSongIntoPlaylist(String playListId, String playListName);

    @Override
    default void showItemOptions(String path, String name, String artist) {
        // The name argument is passed on as the title.
        showAddToPlaylistSheet(path, name, artist);
    }

    @Override
    default void onPlayListOpened(String playListId, String playListName) {
        insertSongIntoPlaylist(playListId, playListName);
    }
}
