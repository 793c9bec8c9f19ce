// Stand-in for Play services' parcel helper under the name the session manager proxy imports.
package seldatix.binder;

public final class ParcelWriter extends ParcelUtils {
}
