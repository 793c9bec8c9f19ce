/*
 * A Parcelable with no state, for places that need some Parcelable value but have nothing to
 * carry.
 */
package seldatix.gateway;

import android.os.Parcel;
import android.os.Parcelable;

import seldatix.annotation.NonNull;

public class EmptyParcelable implements Parcelable {

    public EmptyParcelable() {}

    public EmptyParcelable(@NonNull Parcel in) {

    }

    public static final Creator<EmptyParcelable> CREATOR = new Creator<EmptyParcelable>() {
        @Override
        public EmptyParcelable createFromParcel(@NonNull Parcel in) {
            return new EmptyParcelable(in);
        }

        @Override
        public EmptyParcelable[] newArray(int size) {
            return new EmptyParcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the Parcel constructor that reads nothing, so the parcel position
     * stays aligned for whatever follows.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {

    }
}
