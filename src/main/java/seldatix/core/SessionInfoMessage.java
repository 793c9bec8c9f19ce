/*
 * Lite message type whose class initializer creates one shared default instance and registers it
 * with GeneratedLiteMessage. dynamicMethod serves the runtime's numbered requests; its message
 * info takes markers from SchemaHolderH, SchemaHolderI and SchemaHolderJ, and its builder is
 * SessionInfoBuilder.
 */
package seldatix.core;

public final class SessionInfoMessage
    extends
        GeneratedLiteMessage<
            SessionInfoMessage,
            SessionInfoBuilder>
    implements
    MessageSource {

  private int zze;
  private int zzf;
  private int zzg;
  private int zzh;
  private boolean zzi;
  private int zzj;

  public static SessionInfoMessage
      getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int opid, Object p1, Object p2) {
    // opid is one-based: 1 returns byte 1, 2 returns null, 3 the message info, 4 a new message, 5
    // a new SessionInfoBuilder and 6 the default instance; any other value falls through to null.
    switch (opid - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {
                "",
                "",
                SchemaHolderH.getMarker(),
                "",
                SchemaHolderI.getMarker(),
                "",
                SchemaHolderJ.getMarker(),
                "",
                ""
            });
      case 3:
        return new SessionInfoMessage();
      case 4:
        return new
            SessionInfoBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }

  private static final SessionInfoMessage
      DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new SessionInfoMessage();

    GeneratedLiteMessage.registerDefaultInstance(SessionInfoMessage.class, DEFAULT_INSTANCE);
  }

}
