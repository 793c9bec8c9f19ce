// Stand-in for the Cast SDK's MediaLoadRequestData: what to load on the receiver and how.
package seldatix.parcel2;

import com.google.android.gms.cast.MediaInfo;

public class MediaLoadRequestData {
    public final MediaInfo mediaInfo;
    public final boolean autoplay;
    public final long currentTime;

    MediaLoadRequestData(MediaInfo mediaInfo, boolean autoplay, long currentTime) {
        this.mediaInfo = mediaInfo;
        this.autoplay = autoplay;
        this.currentTime = currentTime;
    }

    public static class Builder {
        public MediaInfo mediaInfo;
        public boolean autoplay = true;
        public long currentTime;

        public Builder setMediaInfo(MediaInfo mediaInfo) {
            this.mediaInfo = mediaInfo;
            return this;
        }

        public Builder setAutoplay(boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public Builder setCurrentTime(long currentTime) {
            this.currentTime = currentTime;
            return this;
        }

        public MediaLoadRequestData build() {
            return new MediaLoadRequestData(mediaInfo, autoplay, currentTime);
        }
    }
}
