/*
 * Immutable pair of non-null strings that can travel through an Android Parcel. writeToParcel
 * writes first and then second, and the Parcel constructor reads them back in that same order, so
 * the two must change together.
 */
package seldatix.gateway;

import android.os.Parcel;
import android.os.Parcelable;

import seldatix.annotation.NonNull;
import seldatix.util.AppContextHelper;

public class StringPair implements Parcelable {

    @NonNull
    public final String first;

    @NonNull
    public final String second;

    /**
     * Android looks up this field by name to rebuild a StringPair from a parcel.
     */
    public static final Parcelable.Creator<StringPair> CREATOR = new Parcelable.Creator<StringPair>() {
        @Override
        public StringPair createFromParcel(@NonNull Parcel parcel) {
            return new StringPair(parcel);
        }

        @Override
        public StringPair[] newArray(int i) {
            return new StringPair[i];
        }
    };

    public StringPair(@NonNull Parcel parcel) {
        // Reads follow the write order, first then second; swapping these lines would exchange the
        // two values after a round trip.
        first = AppContextHelper.requireNonNull(parcel.readString());
        second = AppContextHelper.requireNonNull(parcel.readString());
    }

    public StringPair(@NonNull String first, @NonNull String second) {
        this.first = first;
        this.second = second;
    }

    @NonNull
    public String getSecond() {
        return second;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @NonNull
    public String getFirst() {
        return first;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(first);
        parcel.writeString(second);
    }
}
