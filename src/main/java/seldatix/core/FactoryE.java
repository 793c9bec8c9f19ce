/*
 * ValueFactory for SchemaHolderE that declares no members of its own.
 */
package seldatix.core;

public final class FactoryE implements ValueFactory<SchemaHolderE> {
}
