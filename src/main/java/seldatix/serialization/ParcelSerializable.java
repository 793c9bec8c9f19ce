/*
 * Adds lookup of fields by name to Parcelable; implementers define both methods.
 */
package seldatix.serialization;

import android.os.Parcelable;

/** A parcelable whose fields can be looked up by name. */
public interface ParcelSerializable extends Parcelable {
    boolean hasField(String field);

    Object getField(String field);
}
