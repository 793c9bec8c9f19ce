/*
 * Wraps a single string so it can travel through a Parcel, for instance between processes. It
 * writes one string and reads one back.
 */
package seldatix.gateway;

import android.os.Parcel;
import android.os.Parcelable;

import seldatix.annotation.NonNull;

public class ParcelableString implements Parcelable {

    @NonNull
    public final String value;

    public ParcelableString(@NonNull String value) {
        this.value = value;
    }

    /**
     * Reads the single string that writeToParcel wrote. A different read order or count would
     * break unparceling.
     */
    public ParcelableString(@NonNull Parcel in) {
        this.value = in.readString();
    }

    @NonNull
    public String getValue() {
        return value;
    }

    /**
     * Android requires this static CREATOR to rebuild instances and arrays.
     */
    @NonNull
    public static final Creator<ParcelableString> CREATOR = new Creator<ParcelableString>() {
        @Override
        public ParcelableString createFromParcel(@NonNull Parcel in) {
            return new ParcelableString(in);
        }

        @Override
        public ParcelableString[] newArray(int size) {
            return new ParcelableString[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.value);
    }
}
