/*
 * Static wrappers over the play-services SafeParcelWriter. A writeToParcel calls beginWrite or
 * beginObjectHeader first, keeps the returned start, writes each field with its id, and passes
 * start to finishWrite last. The header's size is filled in only at that point, so leaving out
 * finishWrite produces a header that readers cannot use. The writeNull flag decides whether a null
 * value is written as an explicit null field or left out, in which case the reader keeps its own
 * default.
 */
package seldatix.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes SafeParcelable fields (id + size header, then the value) through the served
 * play-services writer; beginWrite/finishWrite are the object header under their shorter names.
 */
public final class SafeParcelWriter {

    private SafeParcelWriter() {
    }

    public static int beginObjectHeader(Parcel parcel) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * The same call as beginObjectHeader, so the two names can be mixed as long as each start
     * value is paired with its own finish.
     */
    public static int beginWrite(Parcel parcel) {
        return beginObjectHeader(parcel);
    }

    /**
     * Takes the start from the matching beginWrite; each nested object needs its own begin and
     * finish pair.
     */
    public static void finishWrite(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, id, value);
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeDouble(parcel, id, value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    public static void writeBooleanObject(Parcel parcel, int id, Boolean value, boolean writeNull) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBooleanObject(parcel, id, value, writeNull);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value, boolean writeNull) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeStringList(parcel, id, value, writeNull);
    }

    /**
     * Pairs with SafeParcelReader.readList, which needs a class loader that can load the element
     * classes.
     */
    public static void writeList(Parcel parcel, int id, List value, boolean writeNull) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeList(parcel, id, value, writeNull);
    }

    /**
     * flags is passed through to the value's own writeToParcel.
     */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }
}
