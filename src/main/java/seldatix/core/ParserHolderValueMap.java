/*
 * Empty ValueMap implementation for MessageParserHolder; it declares no members.
 */
package seldatix.core;

public final class ParserHolderValueMap implements ValueMap<MessageParserHolder> {
}
