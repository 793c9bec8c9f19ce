// Stand-in for the Cast framework's CastSession as the SDK's own classes see it: the session's
// binder end (ICastSession), its connection listener and the framework's log tag. Nothing binds a
// session here, so the binder end stays null.
package seldatix.cast;

import seldatix.cast3.TagLogger;

public abstract class CastSessionController extends ManagedSession {
    static final Logger LOGGER = new Logger();
    public SessionListener connectionListener;

    public static CastSession getCastSession(CastSessionController session) {
        return session.castSession;
    }

    public static SessionListener getConnectionListener(CastSessionController session) {
        return session.connectionListener;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public static class Logger extends TagLogger {
        Logger() {
            super("CastSession");
        }

        public void error(Throwable throwable, String message, Object... formatArgs) {
            logErrorThrowable(throwable, message, formatArgs);
        }
    }
}
