/*
 * Gives parcelable models equality and hashing that walk the superclass's field mappings and
 * consider only fields reported as set, and turns a model into raw bytes through an Android
 * Parcel. The name-based lookups answer nothing: hasField always returns false and getField always
 * returns null.
 */
package seldatix.parcel;

import android.os.Parcel;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;
import seldatix.common.Keep;
import seldatix.internal.Checks;
import seldatix.internal.Equality;
import seldatix.internal.KeepClass;
import seldatix.serialization.ParcelSerializable;
import seldatix.util.Reserved;

@KeepClass
@Keep
public abstract class ParcelModel extends AbstractParcel
        implements ParcelSerializable {

    @Keep
    public ParcelModel() {
        super();
    }

    @Override
    @Reserved
    public boolean hasField(@NonNull final String field) {
        return false;
    }

    @Override
    @Nullable
    @Reserved
    public Object getField(@NonNull final String field) {
        return null;
    }

    // Two models are equal when the same fields are set and hold equal values.
    @Override
    @Keep
    public boolean equals(@Nullable final Object other) {
        if (other == null) {
            return false;
        }

        if (this == other) {
            return true;
        }

        // Other must be this object's runtime class or a subclass of it, so the cast below cannot
        // fail.
        if (!getClass().isInstance(other)) {
            return false;
        }

        var parcelOther = (AbstractParcel)other;

        for (var property : getFieldMappings().values()) {
            if (isFieldSet(property)) {
                if (!parcelOther.isFieldSet(property)) {
                    return false;
                } else {
                    var thisObj = getFieldValue(property);
                    var otherObj = parcelOther.getFieldValue(property);

                    if (!Equality.equal(thisObj, otherObj)) {
                        return false;
                    }
                }

            } else {
                if (parcelOther.isFieldSet(property)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    @Keep
    public int hashCode() {
        int result = 0;

        for (var property : getFieldMappings().values()) {
            if (isFieldSet(property)) {
                // Set values are folded in mapping order with factor 31 and unset fields are
                // skipped; values hashing to 2 then 5 give 31*0+2=2, then 31*2+5=67.
                result = 31 * result + Checks.checkNotNull(getFieldValue(property)).hashCode();
            }
        }
        return result;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Keep
    @NonNull
    public byte[] toByteArray() {
        var parcel = Parcel.obtain();
        // The flags argument is 0, so no write-return flags are passed.
        writeToParcel(parcel, 0);
        var result = parcel.marshall();

        // The byte array from marshall is already taken, so the pooled parcel can be released
        // before returning.
        parcel.recycle();
        return result;
    }
}
