/*
 * Parcelable that carries no data: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so a round trip yields a fresh empty instance.
 */
package seldatix.gateway;

import android.os.Parcel;
import android.os.Parcelable;

import seldatix.annotation.NonNull;

public class EmptyParcelable2 implements Parcelable {

    @NonNull
    public static final Creator<EmptyParcelable2> CREATOR = new Creator<EmptyParcelable2>() {
        @NonNull
        @Override
        public EmptyParcelable2 createFromParcel(@NonNull Parcel in) {
            return new EmptyParcelable2(in);
        }

        @NonNull
        @Override
        public EmptyParcelable2[] newArray(int size) {
            return new EmptyParcelable2[size];
        }
    };

    public EmptyParcelable2() {
    }

    public EmptyParcelable2(@NonNull Parcel in) {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
    }
}
