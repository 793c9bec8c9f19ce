// Stand-in for the Cast SDK's MediaLoadRequestData: what to load on the receiver and how.
package seldatix.parcel2;

import com.google.android.gms.cast.MediaInfo;

import android.os.Parcel;

import org.json.JSONObject;

import seldatix.safeparcel.AbstractSafeParcelable;
import seldatix.safeparcel.SafeParcelWriter;

public class LoadRequestData extends AbstractSafeParcelable {
    public static final StatusCreator CREATOR = new StatusCreator();
    public MediaInfo mediaInfo;
    public boolean autoplay = true;
    public long currentTime;
    public double volume = 1;
    public double playbackRate = 1;
    public long[] activeTrackIds;
    public int repeatMode;
    public JSONObject customData;
    public QueueData queueData;
    public String credentials;
    public String credentialsType;
    public String atvCredentials;
    public String atvCredentialsType;
    public long requestId;

    public LoadRequestData() {
    }

    /**
     * The parcelled form: fields 2 to 13 in order; the custom data as JSON text.
     */
    public LoadRequestData(MediaInfo mediaInfo, QueueData queueData, Boolean autoplay, long currentTime, double playbackRate, long[] activeTrackIds, String customData, String credentials, String credentialsType, String atvCredentials, String atvCredentialsType, long requestId) {
        this.mediaInfo = mediaInfo;
        this.queueData = queueData;
        this.autoplay = autoplay == null || autoplay;
        this.currentTime = currentTime;
        this.playbackRate = playbackRate;
        this.activeTrackIds = activeTrackIds;
        this.customData = seldatix.castinternal.CastUtils.parseJson(customData);
        this.credentials = credentials;
        this.credentialsType = credentialsType;
        this.atvCredentials = atvCredentials;
        this.atvCredentialsType = atvCredentialsType;
        this.requestId = requestId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginWrite(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, mediaInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, queueData, flags, false);
        SafeParcelWriter.writeBooleanObject(parcel, 4, autoplay, false);
        SafeParcelWriter.writeLong(parcel, 5, currentTime);
        SafeParcelWriter.writeDouble(parcel, 6, playbackRate);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLongArray(parcel, 7, activeTrackIds, false);
        SafeParcelWriter.writeString(parcel, 8, customData != null ? customData.toString() : null, false);
        SafeParcelWriter.writeString(parcel, 9, credentials, false);
        SafeParcelWriter.writeString(parcel, 10, credentialsType, false);
        SafeParcelWriter.writeString(parcel, 11, atvCredentials, false);
        SafeParcelWriter.writeString(parcel, 12, atvCredentialsType, false);
        SafeParcelWriter.writeLong(parcel, 13, requestId);
        SafeParcelWriter.finishWrite(parcel, start);
    }

    public static class Builder {
        public final LoadRequestData data = new LoadRequestData();

        public Builder setMediaInfo(MediaInfo mediaInfo) {
            data.mediaInfo = mediaInfo;
            return this;
        }

        public Builder setAutoplay(boolean autoplay) {
            data.autoplay = autoplay;
            return this;
        }

        public Builder setCurrentTime(long currentTime) {
            data.currentTime = currentTime;
            return this;
        }

        /**
         * The play position of the load options is where playback starts.
         */
        public Builder setPlayPosition(long playPosition) {
            data.currentTime = playPosition;
            return this;
        }

        public Builder setVolume(double volume) {
            data.volume = volume;
            return this;
        }

        public Builder setPlaybackRate(double playbackRate) {
            data.playbackRate = playbackRate;
            return this;
        }

        public Builder setActiveTrackIds(long[] activeTrackIds) {
            data.activeTrackIds = activeTrackIds;
            return this;
        }

        public Builder setRepeatMode(int repeatMode) {
            data.repeatMode = repeatMode;
            return this;
        }

        public Builder setCustomData(JSONObject customData) {
            data.customData = customData;
            return this;
        }

        public LoadRequestData build() {
            // build hands back the one instance the Builder holds, so setter calls made after
            // build still change it, whereas the SDK's Builder creates a new object each time.
            return data;
        }
    }
}
