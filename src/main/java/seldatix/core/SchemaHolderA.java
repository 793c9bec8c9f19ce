/*
 * Holds a shared FactoryA as INSTANCE and returns NoOpMarkerE's shared instance from
 * getSerializer.
 */
package seldatix.core;

public final class SchemaHolderA {
  public static final ValueFactory<SchemaHolderA> INSTANCE =
      new FactoryA();

  public static CastMarker
      getSerializer() {
    return NoOpMarkerE.INSTANCE;
  }

}
