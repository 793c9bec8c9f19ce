/*
 * Empty ValueFactory implementation for SchemaHolderA; it declares no members.
 */
package seldatix.core;

public final class FactoryA implements ValueFactory<SchemaHolderA> {
}
