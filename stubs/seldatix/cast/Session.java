// Stand-in for the Cast framework's Session: the base of the sessions the session manager reports,
// with the hooks the framework's binder calls (they do nothing here).
package seldatix.cast;

import android.os.Bundle;

import seldatix.fragment.ObjectWrapper;
import seldatix.fragment.ObjectWrappers;

public abstract class Session {
    public ObjectWrapper getWrapper() {
        return ObjectWrappers.wrap(this);
    }

    public void onStarting(Bundle routeInfo) {
    }

    public void start(Bundle routeInfo) {
    }

    public void onStarted(Bundle routeInfo) {
    }

    public void onResuming(Bundle routeInfo) {
    }

    public void resume(Bundle routeInfo) {
    }

    public void setActive(boolean active) {
    }

    /**
     * The time left before the session ends by itself; 0 for a session that does not end so.
     */
    public long getDuration() {
        return 0;
    }
}
