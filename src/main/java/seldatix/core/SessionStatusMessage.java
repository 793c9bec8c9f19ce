/*
 * Lite message type whose builder is RequestBuilder. Its class initializer creates one shared
 * default instance and registers it with GeneratedLiteMessage, and dynamicMethod serves the
 * runtime's numbered requests.
 */
package seldatix.core;

public final class SessionStatusMessage
    extends
        GeneratedLiteMessage<
            SessionStatusMessage,
            RequestBuilder>
    implements MessageSource {

  private int zze;
  private int zzf;
  private int zzg;
  private int zzh;

  public static SessionStatusMessage
      getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int opid, Object p1, Object p2) {
    // opid is one-based: 1 returns byte 1, 2 returns null, 3 the message info, 4 a new message, 5
    // a new RequestBuilder and 6 the default instance; any other value falls through to null.
    switch (opid - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {
                "",
                "",
                "",
                SchemaHolderK.getMarker(),
                ""
        });
      case 3:
        return new SessionStatusMessage();
      case 4:
        return new
            RequestBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }

  private static final SessionStatusMessage
      DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new SessionStatusMessage();

    GeneratedLiteMessage.registerDefaultInstance(SessionStatusMessage.class, DEFAULT_INSTANCE);
  }

}
