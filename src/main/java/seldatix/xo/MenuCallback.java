/*
 * Functional interface, so a lambda can implement showItemOptions.
 */
package seldatix.xo;

/**
 * A media item is to be added to a playlist: its path, display name and artist.
 */
public interface MenuCallback {
    void showItemOptions(String path, String name, String artist);
}
