/*
 * Carries one payload across Parcel boundaries using Java serialization instead of field-by-field
 * parceling. writeToParcel stores it with writeSerializable and the Parcel constructor reads it
 * back with readSerializable. Because of this, the payload's type must be Serializable.
 */
package seldatix.gateway;

import android.os.Parcel;
import android.os.Parcelable;

import seldatix.annotation.NonNull;

import unified.vpn.sdk.u3;

public class SerializablePayloadParcel implements Parcelable {

    public static final Creator<SerializablePayloadParcel> CREATOR = new Creator<SerializablePayloadParcel>() {
        @NonNull
        @Override
        public SerializablePayloadParcel createFromParcel(@NonNull Parcel in) {
            return new SerializablePayloadParcel(in);
        }

        @NonNull
        @Override
        public SerializablePayloadParcel[] newArray(int size) {
            return new SerializablePayloadParcel[size];
        }
    };

    @NonNull
    public final u3 payload;

    public SerializablePayloadParcel(@NonNull Parcel in) {
        // The cast throws ClassCastException if the parcel holds an object of a different
        // serialized type at this position.
        this.payload = (u3) in.readSerializable();
    }

    public SerializablePayloadParcel(@NonNull u3 payload) {
        this.payload = payload;
    }

    @NonNull
    public u3 getPayload() {
        return payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeSerializable(this.payload);
    }
}
