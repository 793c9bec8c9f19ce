// Stand-in for Play services' experimental-API marker annotation.
package seldatix.common;

public @interface Experimental {
}
