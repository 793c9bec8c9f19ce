// Stand-in for Play services' @KeepForSdk marker annotation under its minified name.
package seldatix.cf;

public @interface a {
}
