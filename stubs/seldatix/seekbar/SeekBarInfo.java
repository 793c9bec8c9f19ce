// Stand-in for the Cast framework's seek bar state: progress, range, seekable part.
package seldatix.seekbar;

public class SeekBarInfo {
    public int progress;
    public int maxProgress;
    public int minProgress;
    public int seekableStart;
    public int seekableEnd;
    public boolean seekable;
}
