// Stand-in for Play services' internal-API marker annotation: no members.
package seldatix.markers;

public @interface Internal {
}
