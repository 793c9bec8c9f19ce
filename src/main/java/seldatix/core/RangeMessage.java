/*
 * Message type with an int, a long and two lists, plus one shared default instance built and
 * registered in the static initializer; dispatch serves new instances, builders and schema info by
 * code.
 */
package seldatix.core;

public final class RangeMessage extends LiteMessage<RangeMessage, RangeMessageBuilder> implements MessageLike {

    private static final RangeMessage DEFAULT_INSTANCE;

    private int zze;
    private long zzf;
    /**
     * Both lists start as LiteMessage.emptyList() rather than null.
     */
    private ProtoList zzg = LiteMessage.emptyList();
    private ProtoList zzh = LiteMessage.emptyList();

    public static RangeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Codes: 1 gives the flag byte 1, 3 schema info, 4 a new empty message, 5 a new builder, 6 the
     * default, and anything else null.
     */
    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        int i1 = i - 1;
        if (i1 != 0) {
            if (i1 != 2) {
                if (i1 != 3) {
                    if (i1 != 4) {
                        if (i1 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new RangeMessageBuilder(null);
                }
                return new RangeMessage();
            }
            // The four-entry table has no verifiers, unlike the enum-backed messages here.
            Object[] o = {"", "", "", ""};
            return LiteMessage.buildMessageInfo(DEFAULT_INSTANCE, "", o);
        }
        return (byte) 1;
    }

    static {
        RangeMessage rangeMessage = new RangeMessage();
        DEFAULT_INSTANCE = rangeMessage;
        LiteMessage.registerDefault(RangeMessage.class, rangeMessage);
    }
}
