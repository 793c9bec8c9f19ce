/*
 * Parcelable pair of a required label and an optional detail string. writeToParcel writes the
 * label and then the detail, and the Parcel constructor reads them back in that order, so the two
 * must change together. CREATOR is what the Android framework uses to rebuild instances from a
 * Parcel.
 */
package seldatix.gateway;

import android.os.Parcel;
import android.os.Parcelable;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

/**
 * Immutable data structure that stores a property label and its optional detail.
 */
public class LabelPair implements Parcelable {

    public final @NonNull
    String label;

    public final @Nullable
    String detail;

    public LabelPair(@NonNull Parcel in) {
        // The read order must match writeToParcel: label first, then detail.
        label = in.readString();
        detail = in.readString();
    }

    public LabelPair(@NonNull String label, @Nullable String detail) {
        this.label = label;
        this.detail = detail;
    }

    @Nullable
    public String getDetail() {
        return detail;
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(detail);
    }

    public static final Creator<LabelPair> CREATOR = new Creator<LabelPair>() {
        @NonNull
        @Override
        public LabelPair createFromParcel(@NonNull Parcel in) {
            return new LabelPair(in);
        }

        @NonNull
        @Override
        public LabelPair[] newArray(int size) {
            return new LabelPair[size];
        }
    };
}
