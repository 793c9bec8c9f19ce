/*
 * Static helpers that write and read values in matching formats, so each value must be read back
 * with the partner method at the same position it was written. A null Parcelable is written as
 * marker 0 with nothing after it, and reading marker 0 returns null without calling the creator.
 */
package seldatix.binder;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Binder argument encoding: a boolean is an int, a nullable Parcelable is a 0/1 marker followed
 * by its contents, an interface is its binder.
 */
public class ParcelUtils {

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any non-zero int counts as true, not only the 1 that writeBoolean produces.
        return parcel.readInt() != 0;
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Flags 0 writes the object without the return-value flag.
            value.writeToParcel(parcel, 0);
        }
    }

    /**
     * Uses the same encoding as writeTypedObject, so either name can be read back with either read
     * method.
     */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        writeTypedObject(parcel, value);
    }

    public static <T extends Parcelable> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return readTypedObject(parcel, creator);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // A null interface is written as a null binder, so the reader gets null back instead of an
        // object.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }
}
