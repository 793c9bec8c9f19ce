// Stand-in for the Cast SDK's ApplicationStatus creator under its minified name: reads field 2
// (the status text) with the served SafeParcelReader.
package seldatix.cast3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class x implements Parcelable.Creator<ApplicationStatus> {
    @Override
    public ApplicationStatus createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 2) {
                text = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ApplicationStatus(text);
    }

    @Override
    public ApplicationStatus[] newArray(int size) {
        return new ApplicationStatus[size];
    }
}
