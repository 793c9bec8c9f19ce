package seldatix.internal;

/**
 * seldatix.util.Checks under the name parcel.ParcelModel imports.
 */
public final class Checks extends seldatix.util.Checks {
}
