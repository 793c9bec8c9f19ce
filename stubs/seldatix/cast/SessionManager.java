// Stand-in for the Cast framework's SessionManager: starts sessions with the fake receiver and
// reports them to its listeners through the SDK's listener adapter, as the framework's binder does.
package seldatix.cast;

import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import seldatix.fragment.ObjectWrapper;
import seldatix.fragment.ObjectWrappers;
import seldatix.session.CastSession;

public class SessionManager {
    public final CastManager castManager;
    public final List<SessionManagerListener> listeners = new CopyOnWriteArrayList<>();
    public CastSession currentSession;

    SessionManager(CastManager castManager) {
        this.castManager = castManager;
    }

    public <T extends Session> void addSessionListener(SessionEventListener<T> listener, Class<T> sessionClass) {
        listeners.add(new SessionListenerAdapter<>(listener, sessionClass));
    }

    public void removeSessionListener(SessionEventListener<?> listener) {
        listeners.removeIf(adapter -> ((SessionListenerAdapter<?>) adapter).listener == listener);
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    /**
     * Called when the device is picked in the route chooser; a new session replaces the current one.
     */
    public void startSession(CastReceiver device) {
        CastSession session = new CastSession(device);
        ObjectWrapper wrapped = ObjectWrappers.wrap(session);
        castManager.setCastState(CastManager.CONNECTING);
        try {
            for (SessionManagerListener listener : listeners) {
                listener.onSessionStarting(wrapped);
            }
            currentSession = session;
            castManager.setCastState(CastManager.CONNECTED);
            for (SessionManagerListener listener : listeners) {
                listener.onSessionStarted(wrapped, device.name);
            }
        } catch (RemoteException e) {
            // The listeners live in this process: no binder call can fail.
            throw new IllegalStateException(e);
        }
    }
}
