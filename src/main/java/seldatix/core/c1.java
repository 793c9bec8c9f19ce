/*
 * Static aliases over ParcelUtils that forward their arguments unchanged: a reads a typed
 * Parcelable with the given creator, c writes one, b and f write and read a boolean, and e writes
 * a strong interface.
 */
package seldatix.core;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import seldatix.binder.ParcelUtils;

/** {@link ParcelUtils} under the minified names the cast device code calls. */
public final class c1 extends ParcelUtils {

    public static <T extends Parcelable> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        return readTypedObject(parcel, creator);
    }

    public static void b(Parcel parcel, boolean value) {
        writeBoolean(parcel, value);
    }

    public static void c(Parcel parcel, Parcelable value) {
        writeTypedObject(parcel, value);
    }

    public static void e(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }

    public static boolean f(Parcel parcel) {
        return readBoolean(parcel);
    }
}
