/*
 * Thin static wrappers over the play-services SafeParcelReader, so the rest of the code imports
 * one package. A creator calls them in a fixed order: readHeader once; then, for each field,
 * readFieldHeader, getFieldId to choose a branch, and either a typed read or skipField with that
 * same header; and finally finishRead with the end that readHeader returned. A typed read uses the
 * size in the header it is given, so it must get the header just read, not an older one.
 */
package seldatix.safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads SafeParcelable fields through the served play-services reader. Here readHeader reads the
 * object header and returns the end position; readFieldHeader reads one field's header.
 */
public final class SafeParcelReader {

    private SafeParcelReader() {
    }

    public static int readHeader(Parcel parcel) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int readFieldHeader(Parcel parcel) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
    }

    /**
     * Only the id is taken out; the same header int still goes to the read or skip call that
     * follows.
     */
    public static int getFieldId(int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header);
    }

    /**
     * Moves past the field using the size in its header, so an id the creator doesn't know is
     * passed over instead of breaking the parse.
     */
    public static void skipField(Parcel parcel, int header) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
    }

    /** Throws SafeParcelReader.ParseException unless the fields ended exactly at end. */
    public static void finishRead(Parcel parcel, int end) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static int readInt(Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
    }

    public static Boolean readBooleanObject(Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBooleanObject(parcel, header);
    }

    /**
     * Named read* here for the library's create* calls, which build the value from the field's
     * bytes.
     */
    public static String readString(Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createStringList(parcel, header);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, creator);
    }

    /**
     * Each element is rebuilt with the given creator.
     */
    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createBundle(parcel, header);
    }

    /** Reads a list written with SafeParcelWriter.writeList; its elements load with loader. */
    public static ArrayList readList(Parcel parcel, int header, ClassLoader loader) {
        ArrayList list = new ArrayList();
        // The library fills the list it is given, so a fresh list is passed each time and callers
        // don't share one.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readList(parcel, header, list, loader);
        return list;
    }
}
