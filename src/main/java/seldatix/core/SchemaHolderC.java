/*
 * Holds a shared FactoryC as INSTANCE and returns NoOpMarkerA's shared instance from
 * getSerializer.
 */
package seldatix.core;

public final class SchemaHolderC {
  public static final ValueFactory<SchemaHolderC> INSTANCE =
      new FactoryC();

  public static CastMarker
      getSerializer() {
    return NoOpMarkerA.INSTANCE;
  }

}
