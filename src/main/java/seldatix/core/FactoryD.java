/*
 * Empty ValueFactory implementation for SchemaHolderD; it declares no members.
 */
package seldatix.core;

public final class FactoryD implements ValueFactory<SchemaHolderD> {
}
