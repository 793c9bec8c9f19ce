// Stand-in for the Cast framework's CastContext: one fake receiver device is always in reach.
package seldatix.cast;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CastManager {
    public static final int NO_DEVICES_AVAILABLE = 1;
    public static final int NOT_CONNECTED = 2;
    public static final int CONNECTING = 3;
    public static final int CONNECTED = 4;

    public static CastManager instance;

    public final SessionManager sessionManager = new SessionManager(this);
    public final List<CastStateListener> stateListeners = new CopyOnWriteArrayList<>();
    public int castState = NOT_CONNECTED;

    public static CastManager getInstance(Context context) {
        if (instance == null) {
            instance = new CastManager();
        }
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public int getCastState() {
        return castState;
    }

    public void addStateListener(CastStateListener listener) {
        stateListeners.add(listener);
    }

    public void removeStateListener(CastStateListener listener) {
        stateListeners.remove(listener);
    }

    void setCastState(int state) {
        if (state != castState) {
            castState = state;
            for (CastStateListener listener : stateListeners) {
                listener.onCastStateChanged(state);
            }
        }
    }
}
