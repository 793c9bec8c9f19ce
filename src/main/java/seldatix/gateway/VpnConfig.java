/*
 * Pairs a version string with a data string. It reads from JSON through Gson's @SerializedName
 * keys and can be passed across Parcel boundaries.
 */
package seldatix.gateway;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import seldatix.annotation.NonNull;

public class VpnConfig implements Parcelable {

    @SerializedName("version")
    public final String version;

    @SerializedName("data")
    public final String data;

    public VpnConfig(@NonNull Parcel in) {
        // Reads in the order writeToParcel writes, version then data. Changing either side alone
        // would swap the two fields.
        this.version = in.readString();
        this.data = in.readString();
    }

    public VpnConfig(
            @NonNull String version,
            @NonNull String data
    ) {
        this.version = version;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeString(data);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    @NonNull
    public static final Parcelable.Creator<VpnConfig> CREATOR = new Parcelable.Creator<VpnConfig>()
    {
        @Override
        public VpnConfig createFromParcel(@NonNull Parcel source)
        {
            return new VpnConfig(source);
        }

        @Override
        public VpnConfig[] newArray(int size)
        {
            return new VpnConfig[size];
        }
    };
}
