/*
 * Final ValueMap for ValueEnum that declares no members of its own.
 */
package seldatix.core;

public final class ProtoParserV8 implements ValueMap<ValueEnum> {
}
