/*
 * Stateless holder whose getMarker returns NoOpMarkerE's shared instance.
 */
package seldatix.core;

public final class SchemaHolderI {
  public static CastMarker getMarker() {
    return NoOpMarkerE.INSTANCE;
  }

}
