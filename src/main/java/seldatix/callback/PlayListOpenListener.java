/*
 * Single-method callback that delivers a chosen playlist's id and name together in one call.
 */
package seldatix.callback;

/**
 * A playlist was picked: its id in String form and its name.
 */
public interface PlayListOpenListener {
    void onPlayListOpened(String playListId, String playListName);
}
