package seldatix.m;

/**
 * Receives the selection count text of the photo grid, e.g. "2 selected".
 */
public interface b {
    void s(String text);
}
