/*
 * Message type with four private fields and one shared default instance, built and registered in
 * the static initializer, whose dispatch answers instance, builder and schema requests by integer
 * code.
 */
package seldatix.core;

public final class CastMessageInfo extends LiteMessage<CastMessageInfo, CastMessageInfoBuilder> implements MessageLike {

    private static final CastMessageInfo DEFAULT_INSTANCE;

    private int zze;
    private int zzf;
    private int zzg;

    private SettingsMessage zzh;

    public static CastMessageInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Codes map as 1 to the flag byte 1, 3 to schema info built from the default and a field
     * table, 4 to a new empty message, 5 to a new builder and 6 to the default; 2 and any other
     * code give null.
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
                    return new CastMessageInfoBuilder(null);
                }
                return new CastMessageInfo();
            }
            // The field table carries one verifier taken from CastInfoEnum.
            Object[] o = {"", "", CastInfoEnum.verifier(), "", ""};
            return LiteMessage.buildMessageInfo(DEFAULT_INSTANCE, "", o);
        }
        return (byte) 1;
    }

    static {
        CastMessageInfo messageInfo = new CastMessageInfo();
        DEFAULT_INSTANCE = messageInfo;
        // Registers the default with LiteMessage under this class object.
        LiteMessage.registerDefault(CastMessageInfo.class, messageInfo);
    }
}
