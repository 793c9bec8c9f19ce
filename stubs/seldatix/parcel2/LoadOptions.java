// Stand-in for the Cast SDK's MediaLoadOptions and its Builder.
package seldatix.parcel2;

import org.json.JSONObject;

public class LoadOptions {
    public boolean autoplay = true;
    public long playPosition;
    public long[] activeTrackIds;
    public JSONObject customData;

    public boolean isAutoplay() {
        return autoplay;
    }

    public long getPlayPosition() {
        return playPosition;
    }

    /**
     * The old load calls carry only a play position.
     */
    public long getCurrentTime() {
        return playPosition;
    }

    public double getPlaybackRate() {
        // Always 1 with no setter, unlike MediaLoadOptions, whose Builder sets the rate.
        return 1;
    }

    public long[] getActiveTrackIds() {
        return activeTrackIds;
    }

    public int getRepeatMode() {
        return 0;
    }

    public JSONObject getCustomData() {
        return customData;
    }

    public static class Builder {
        public final LoadOptions options = new LoadOptions();

        public Builder setAutoplay(boolean autoplay) {
            options.autoplay = autoplay;
            return this;
        }

        public Builder setPlayPosition(long playPosition) {
            options.playPosition = playPosition;
            return this;
        }

        public Builder setActiveTrackIds(long[] activeTrackIds) {
            options.activeTrackIds = activeTrackIds;
            return this;
        }

        public Builder setCustomData(JSONObject customData) {
            options.customData = customData;
            return this;
        }

        public LoadOptions build() {
            // Returns one shared object, so later setters change it; the SDK builds anew.
            return options;
        }
    }
}
