/*
 * ValueFactory for SchemaHolderG that declares no members of its own.
 */
package seldatix.core;

public final class FactoryG implements ValueFactory<SchemaHolderG> {
}
