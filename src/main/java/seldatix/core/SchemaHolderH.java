/*
 * Stateless holder whose getMarker returns NoOpMarkerB's shared instance.
 */
package seldatix.core;

public final class SchemaHolderH {
  public static CastMarker getMarker() {
    return NoOpMarkerB.INSTANCE;
  }

}
