/*
 * Lets an activity serve two callback interfaces through its own method names. The default methods
 * forward showItemOptions to onAddToPlaylist and onPlayListOpened to onPlayListSelected, with the
 * arguments unchanged.
 */
package seldatix.callbacks;

import seldatix.callback.PlayListOpenListener;
import seldatix.xo.MenuCallback;

/**
 * Activity-side names of the add-to-playlist callbacks: the item menu and the playlist picked.
 */
public interface OnAddToPlaylistListener extends MenuCallback, PlayListOpenListener {
    void onAddToPlaylist(String path, String name, String artist);

    void onPlayListSelected(String playListId, String playListName);

    @Override
    default void showItemOptions(String path, String name, String artist) {
        // An implementer that overrides showItemOptions itself stops this forwarding to
        // onAddToPlaylist.
        onAddToPlaylist(path, name, artist);
    }

    @Override
    default void onPlayListOpened(String playListId, String playListName) {
        onPlayListSelected(playListId, playListName);
    }
}
