/*
 * Message type with seven private fields and one shared default instance, built and registered in
 * the static initializer, whose dispatch serves new instances, builders and schema info by integer
 * code.
 */
package seldatix.core;

public final class DeviceInfoMessage extends LiteMessage<DeviceInfoMessage, DeviceInfoBuilder> implements MessageLike {

    private static final DeviceInfoMessage DEFAULT_INSTANCE;

    private int zze;
    private boolean zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private DeviceDetails zzj;
    private int zzk;

    public static DeviceInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Same code mapping as the other messages here: 1 gives the flag byte 1, 3 builds schema info,
     * 4 makes a new empty message, 5 a new builder, 6 returns the default, and 2 or any other code
     * gives null.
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
                    return new DeviceInfoBuilder(null);
                }
                return new DeviceInfoMessage();
            }
            // The eleven-entry table interleaves four enum verifiers, each from its own enum
            // class, with the other entries.
            Object[] o = {"", "", "", DeviceInfoFirstEnum.verifier(), "", DeviceInfoSecondEnum.verifier(), "", DeviceInfoThirdEnum.verifier(), "", "", DeviceInfoFourthEnum.verifier()};
            return LiteMessage.buildMessageInfo(DEFAULT_INSTANCE, "", o);
        }
        return (byte) 1;
    }

    static {
        DeviceInfoMessage deviceInfoMessage = new DeviceInfoMessage();
        DEFAULT_INSTANCE = deviceInfoMessage;
        // Registers the default with LiteMessage under this class object.
        LiteMessage.registerDefault(DeviceInfoMessage.class, deviceInfoMessage);
    }
}
