package seldatix.interfaces;

/**
 * Marks a screen that lists songs; the row taps are handled by the song adapter itself.
 */
public interface OnSongClickListener {
}
