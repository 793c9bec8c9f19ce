// Stand-in for the Cast framework's SessionManager: starts sessions with the fake receiver.
package seldatix.cast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SessionManager {
    public final CastManager castManager;
    public final List<SessionEventListener<CastSession>> listeners = new CopyOnWriteArrayList<>();
    public CastSession currentSession;

    SessionManager(CastManager castManager) {
        this.castManager = castManager;
    }

    @SuppressWarnings("unchecked")
    public <T extends Session> void addSessionListener(SessionEventListener<T> listener, Class<T> sessionClass) {
        if (sessionClass.isAssignableFrom(CastSession.class)) {
            listeners.add((SessionEventListener<CastSession>) listener);
        }
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    /**
     * Called when the device is picked in the route chooser; a new session replaces the current one.
     */
    public void startSession(CastReceiver device) {
        CastSession session = new CastSession(device);
        castManager.setCastState(CastManager.CONNECTING);
        for (SessionEventListener<CastSession> listener : listeners) {
            listener.onSessionStarting(session);
        }
        currentSession = session;
        castManager.setCastState(CastManager.CONNECTED);
        for (SessionEventListener<CastSession> listener : listeners) {
            listener.onSessionStarted(session, device.name);
        }
    }
}
