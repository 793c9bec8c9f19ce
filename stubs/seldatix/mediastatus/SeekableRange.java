// Stand-in for the Cast SDK's MediaLiveSeekableRange as the seek bar reads it: its end.
package seldatix.mediastatus;

public interface SeekableRange {
    long getEnd();
}
