/*
 * Lite message type whose class initializer creates one shared default instance and registers it
 * with GeneratedLiteMessage. dynamicMethod answers the runtime's numbered requests, from building
 * message info to handing out new instances, builders or the default.
 */
package seldatix.core;

public final class MediaStatusMessage
    extends
        GeneratedLiteMessage<
            MediaStatusMessage,
            MediaStatusBuilder>
    implements
    MessageSource {

  private int zze;
  private int zzf;
  private int zzg;
  private int zzh;

  public static MediaStatusMessage
      getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int opid, Object p1, Object p2) {
    // opid is one-based: 1 returns byte 1, 2 returns null, 3 the message info, 4 a new message, 5
    // a new MediaStatusBuilder and 6 the default instance; any other value falls through to null.
    switch (opid - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {
                "",
                "",
                SchemaHolderE.getMarker(),
                "",
                ""
        });
      case 3:
        return new MediaStatusMessage();
      case 4:
        return new
            MediaStatusBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }

  private static final MediaStatusMessage
      DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new MediaStatusMessage();

    GeneratedLiteMessage.registerDefaultInstance(MediaStatusMessage.class, DEFAULT_INSTANCE);
  }

}
