/*
 * Empty final class; PaintState accepts it as a constructor argument that it ignores.
 */
package seldatix.core;

public final class ViewUtils {
}
