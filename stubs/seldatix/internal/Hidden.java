// Stand-in for Play services' hidden-API marker annotation.
package seldatix.internal;

public @interface Hidden {
}
