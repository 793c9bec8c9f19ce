/*
 * ValueFactory for CastInfoEnum that declares no members of its own.
 */
package seldatix.core;

public final class FactoryCast implements ValueFactory<CastInfoEnum> {
}
