/*
 * Stateless holder whose getMarker returns NoOpMarkerF's shared instance.
 */
package seldatix.core;

public final class SchemaHolderJ {
  public static CastMarker getMarker() {
    return NoOpMarkerF.INSTANCE;
  }

}
