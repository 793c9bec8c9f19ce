/*
 * Stateless CastMarker whose single shared instance is held in INSTANCE.
 */
package seldatix.core;

public final class NoOpMarkerD implements CastMarker {
  public static final CastMarker INSTANCE =
          new NoOpMarkerD();

}
