/*
 * Empty ValueMap implementation for SchemaHolder; it declares no members.
 */
package seldatix.core;

public final class SchemaHolderValueMap implements ValueMap<SchemaHolder> {
}
