package seldatix.gateway;

/**
 * Calling logError, even though it does nothing, first loads this class and with it LogSettings.
 */
public final class LogHelper {

    // Touches LogSettings so that it is initialized together with this class.
    static {
        LogSettings instance = LogSettings.INSTANCE;
    }

    // Does nothing.
    public static void logError(String tag, String msg, Throwable tr) {
    }
}
