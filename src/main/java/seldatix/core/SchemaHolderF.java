/*
 * Exposes a FactoryF instance and returns NoOpMarkerD's shared marker.
 */
package seldatix.core;

public final class SchemaHolderF {
  public static final ValueFactory<SchemaHolderF> INSTANCE =
      new FactoryF();

  public static CastMarker getMarker() {
    return NoOpMarkerD.INSTANCE;
  }

}
