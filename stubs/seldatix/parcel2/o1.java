// Stand-in for the Cast SDK's join options parcel under its minified name: holds none of the
// fields, written as an empty object.
package seldatix.parcel2;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class o1 extends AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
