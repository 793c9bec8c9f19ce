/*
 * Read-only view that gives optional custom JSON data and an approximate stream position.
 */
package seldatix.parcel2;

import org.json.JSONObject;

import seldatix.markers.Internal;
import seldatix.nullness.Nullable2;

public interface StatusSource {
  @Nullable2
  JSONObject getCustomData();

  @Internal
  long getApproximateStreamPosition();
}
