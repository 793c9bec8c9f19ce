// Stand-in for Play services' SafeParcelWriter under its minified name: a = beginObjectHeader,
// Y = writeString, b = finishObjectHeader (the served writer).
package seldatix.kf;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class c {
    public static int a(Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void Y(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void b(Parcel parcel, int headerAt) {
        SafeParcelWriter.finishObjectHeader(parcel, headerAt);
    }
}
