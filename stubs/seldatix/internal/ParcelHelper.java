// Stand-in for Play services' parcel helper under the name the cast session proxy imports: the
// project's binder.ParcelUtils.
package seldatix.internal;

public final class ParcelHelper extends ParcelUtils {
}
