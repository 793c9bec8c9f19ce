// Stand-in for the Cast SDK's device status parcel under its minified name: holds none of the
// fields, reading skips the whole object.
package seldatix.cast3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class u0 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<u0> CREATOR = new Parcelable.Creator<u0>() {
        @Override
        public u0 createFromParcel(Parcel parcel) {
            // Skips every field and keeps none, unlike the SDK's device status, which reads its
            // fields.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            parcel.setDataPosition(end);
            return new u0();
        }

        @Override
        public u0[] newArray(int size) {
            return new u0[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
