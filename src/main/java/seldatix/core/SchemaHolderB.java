/*
 * Holds a shared FactoryB as INSTANCE and returns NoOpMarkerF's shared instance from
 * getDeserializer.
 */
package seldatix.core;

public final class SchemaHolderB {
  public static final ValueFactory<SchemaHolderB> INSTANCE =
      new FactoryB();

  public static CastMarker
      getDeserializer() {
    return NoOpMarkerF.INSTANCE;
  }

}
