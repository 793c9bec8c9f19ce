/*
 * Empty interface that the NoOpMarker classes implement and that the SchemaHolder getters return.
 */
package seldatix.core;

public interface CastMarker {
}
