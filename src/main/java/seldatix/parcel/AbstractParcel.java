/*
 * An abstract contract only: subclasses supply the field map and report, for each field object,
 * whether it is set and what its value is.
 */
package seldatix.parcel;

import java.util.Map;

/** A parcelable model that exposes its fields by mapping. */
public abstract class AbstractParcel {
    public abstract Map<String, Object> getFieldMappings();

    public abstract boolean isFieldSet(Object field);

    public abstract Object getFieldValue(Object field);
}
