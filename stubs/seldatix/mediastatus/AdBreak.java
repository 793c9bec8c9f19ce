// Stand-in for the Cast SDK's AdBreakInfo as the seek bar reads it: position, duration and
// watched state of each of the media's ad breaks.
package seldatix.mediastatus;

import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.MediaInfo;

import java.util.ArrayList;
import java.util.List;

public class AdBreak {
    public final AdBreakInfo info;

    public AdBreak(AdBreakInfo info) {
        this.info = info;
    }

    /** The media's ad breaks, or null when it has none listed. */
    public static List<AdBreak> listOf(MediaInfo mediaInfo) {
        List<AdBreakInfo> infos = mediaInfo.getAdBreaks();
        if (infos == null) {
            return null;
        }
        List<AdBreak> breaks = new ArrayList<>();
        for (AdBreakInfo info : infos) {
            breaks.add(info == null ? null : new AdBreak(info));
        }
        return breaks;
    }

    public long getPosition() {
        return info.getPlaybackPositionInMs();
    }

    public long getDuration() {
        return info.getDurationInMs();
    }

    public boolean isWatched() {
        return info.isWatched();
    }
}
