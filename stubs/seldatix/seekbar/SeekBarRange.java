// Stand-in for the Cast framework's seek bar live range: position and end.
package seldatix.seekbar;

public class SeekBarRange {
    public final int position;
    public final int end;

    public SeekBarRange(int position, int end) {
        this.position = position;
        this.end = end;
    }
}
