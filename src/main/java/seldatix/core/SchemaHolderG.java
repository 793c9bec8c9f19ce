/*
 * Exposes a FactoryG instance and returns NoOpMarkerA's shared marker.
 */
package seldatix.core;

public final class SchemaHolderG {
  public static final ValueFactory<SchemaHolderG> INSTANCE =
      new FactoryG();

  public static CastMarker getMarker() {
    return NoOpMarkerA.INSTANCE;
  }

}
