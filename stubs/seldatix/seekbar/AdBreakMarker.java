// Stand-in for the Cast framework's seek bar ad break marker: position and duration on the bar, watched.
package seldatix.seekbar;

public class AdBreakMarker {
    public final int position;
    public final int duration;
    public final boolean watched;

    public AdBreakMarker(int position, int duration, boolean watched) {
        this.position = position;
        this.duration = duration;
        this.watched = watched;
    }
}
