/*
 * Stateless CastMarker whose single shared instance is held in INSTANCE.
 */
package seldatix.core;

public final class NoOpMarkerB implements CastMarker {
  public static final CastMarker INSTANCE =
          new NoOpMarkerB();

}
