// Stand-in for Play services' public-API marker annotation.
package seldatix.common;

public @interface ExposedApi {
}
