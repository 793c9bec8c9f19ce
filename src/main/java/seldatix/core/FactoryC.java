/*
 * Empty ValueFactory implementation for SchemaHolderC; it declares no members.
 */
package seldatix.core;

public final class FactoryC implements ValueFactory<SchemaHolderC> {
}
