/*
 * Parcelable wrapper that carries a single VpnState between processes by nesting it as a
 * Parcelable.
 */
package seldatix.gateway;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import androidx.annotation.NonNull;

import unified.vpn.sdk.VpnState;

public class VpnStateParcel implements Parcelable {

    @NonNull
    public final VpnState state;

    public VpnStateParcel(@NonNull Parcel in) {
        // VpnState's class loader is passed so the nested object can be created when the parcel is
        // read in another context.
        VpnState state = in.readParcelable(VpnState.class.getClassLoader());
        // A parcel that held null is rejected with a NullPointerException, so state is never null.
        this.state = Objects.requireNonNull(state);
    }

    public VpnStateParcel(@NonNull VpnState state) {
        this.state = state;
    }

    @NonNull
    public VpnState getState() {
        return state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeParcelable(state, flags);
    }

    public static final Creator<VpnStateParcel> CREATOR = new Creator<VpnStateParcel>() {
        @Override
        public VpnStateParcel createFromParcel(@NonNull Parcel in) {
            return new VpnStateParcel(in);
        }

        @Override
        public VpnStateParcel[] newArray(int size) {
            return new VpnStateParcel[size];
        }
    };
}
