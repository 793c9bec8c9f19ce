/*
 * Carries a single u3 state value across Parcel boundaries using Java serialization.
 */
package seldatix.gateway;

import android.os.Parcel;
import android.os.Parcelable;

import seldatix.annotation.NonNull;
import seldatix.util.AppContextHelper;

import unified.vpn.sdk.u3;

/**
 * This class contains state info
 */
public class StateParcel implements Parcelable {

    /**
     * Public and mutable: getState() returns whatever was last assigned here.
     */
    @NonNull
    public u3 state;


    public StateParcel(@NonNull u3 state) {
        this.state = state;
    }

    public StateParcel(@NonNull Parcel in) {
        // Reads back the single value that writeToParcel wrote, casts it to u3 and passes it
        // through AppContextHelper.normalize before storing it.
        this.state = AppContextHelper.normalize((u3) in.readSerializable());
    }

    @NonNull
    public u3 getState() {
        return state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Mirrors the Parcel constructor, which reads back exactly this one serializable value.
        dest.writeSerializable(state);
    }

    public static final Creator<StateParcel> CREATOR = new Creator<StateParcel>() {

        @Override
        @NonNull
        public StateParcel createFromParcel(@NonNull Parcel in) {
            return new StateParcel(in);

        }

        @NonNull
        @Override
        public StateParcel[] newArray(int size) {
            return new StateParcel[size];

        }
    };
}
