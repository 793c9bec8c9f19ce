/*
 * Holds a shared ValueMap for this type and hands out the ParserHolderVerifier singleton.
 */
package seldatix.core;

public final class MessageParserHolder {
    public static final ValueMap<MessageParserHolder> VALUE_MAP = new ParserHolderValueMap();

    public static ValueVerifier getSchemaFactory() {
        return ParserHolderVerifier.INSTANCE;
    }
}
