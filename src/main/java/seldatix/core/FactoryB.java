/*
 * Empty ValueFactory implementation for SchemaHolderB; it declares no members.
 */
package seldatix.core;

public final class FactoryB implements ValueFactory<SchemaHolderB> {
}
