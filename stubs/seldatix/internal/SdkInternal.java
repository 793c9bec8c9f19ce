// Stand-in for Play services' internal-API marker annotation.
package seldatix.internal;

public @interface SdkInternal {
}
