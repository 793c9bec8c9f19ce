/*
 * Stateless holder whose getMarker returns NoOpMarkerC's shared instance.
 */
package seldatix.core;

public final class SchemaHolderK {
  public static CastMarker getMarker() {
    return NoOpMarkerC.INSTANCE;
  }

}
