// Stand-in for Play services' parcel helper under the cast name: the project's binder.ParcelUtils.
package seldatix.internal;

public class ParcelUtils extends seldatix.binder.ParcelUtils {
}
