/*
 * Holds a shared FactoryD as INSTANCE and returns NoOpMarkerB's shared instance from
 * getDeserializer.
 */
package seldatix.core;

public final class SchemaHolderD {
  public static final ValueFactory<SchemaHolderD> INSTANCE =
      new FactoryD();

  public static CastMarker
      getDeserializer() {
    return NoOpMarkerB.INSTANCE;
  }

}
