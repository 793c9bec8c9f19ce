// Stand-in for the Cast SDK's MediaStatus as the seek bar reads it (parcel2.MediaStatus implements it).
package seldatix.mediastatus;

public interface PlaybackStatus {
    SeekableRange getSeekableRange();
}
