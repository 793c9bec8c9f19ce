/*
 * Memberless CastMarker, shared through the single INSTANCE field.
 */
package seldatix.core;

public final class NoOpMarkerE implements CastMarker {
  public static final CastMarker INSTANCE =
          new NoOpMarkerE();

}
