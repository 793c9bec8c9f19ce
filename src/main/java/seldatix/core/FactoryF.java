/*
 * ValueFactory for SchemaHolderF that declares no members of its own.
 */
package seldatix.core;

public final class FactoryF implements ValueFactory<SchemaHolderF> {
}
