/*
 * Exposes a FactoryE instance and returns NoOpMarkerC's shared marker.
 */
package seldatix.core;

public final class SchemaHolderE {
  public static final ValueFactory<SchemaHolderE> INSTANCE =
      new FactoryE();

  public static CastMarker getMarker() {
    return NoOpMarkerC.INSTANCE;
  }

}
