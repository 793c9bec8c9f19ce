// Stand-in for Play services' SafeParcelReader under the names cast2's codecs call: the project's SafeParcelReader.
package seldatix.parcel;

import android.os.Parcel;

import seldatix.safeparcel.SafeParcelReader;

public class ParcelReader {
    /**
     * Reads the object header; returns where the object ends.
     */
    public static int beginHeader(Parcel parcel) {
        return SafeParcelReader.readHeader(parcel);
    }

    /**
     * Reads a field header.
     */
    public static int readHeader(Parcel parcel) {
        return SafeParcelReader.readFieldHeader(parcel);
    }

    public static int getFieldId(int header) {
        return SafeParcelReader.getFieldId(header);
    }

    public static int readIntValue(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static void skipFieldValue(Parcel parcel, int header) {
        SafeParcelReader.skipField(parcel, header);
    }

    public static void endHeader(Parcel parcel, int end) {
        SafeParcelReader.finishRead(parcel, end);
    }
}
