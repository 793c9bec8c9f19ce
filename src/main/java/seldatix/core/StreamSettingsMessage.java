/*
 * Message type with twelve int fields and a boolean, plus one shared default instance built and
 * registered in the static initializer; dispatch serves new instances, builders and schema info by
 * integer code.
 */
package seldatix.core;

public final class StreamSettingsMessage extends LiteMessage<StreamSettingsMessage, StreamSettingsBuilder> implements MessageLike {

    private static final StreamSettingsMessage DEFAULT_INSTANCE;

    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private int zzj;
    private int zzk;
    private int zzl;
    private int zzm;
    private int zzn;
    private int zzo;
    private int zzp;
    private boolean zzq;

    public static StreamSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Codes: 1 gives the flag byte 1, 3 builds schema info, 4 a new empty message, 5 a new
     * builder, 6 returns the default, and 2 or any other code gives null.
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
                    return new StreamSettingsBuilder(null);
                }
                return new StreamSettingsMessage();
            }
            // The nineteen-entry table places six verifier singletons, each from its own class,
            // between the other entries; their order must match the fields they check.
            Object[] o = {"", "", "", "", StreamSettingsFirstVerifier.INSTANCE, "", StreamSettingsSecondVerifier.INSTANCE, "",
                    StreamSettingsThirdVerifier.INSTANCE, "", StreamSettingsFourthVerifier.INSTANCE, "", StreamSettingsFifthVerifier.INSTANCE, "", StreamSettingsSixthVerifier.INSTANCE, "", "", "", ""};
            return LiteMessage.buildMessageInfo(DEFAULT_INSTANCE, "", o);
        }
        return (byte) 1;
    }

    static {
        StreamSettingsMessage settingsMessage = new StreamSettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        // Registers the default with LiteMessage under this class object.
        LiteMessage.registerDefault(StreamSettingsMessage.class, settingsMessage);
    }
}
