// Stand-in for the Cast framework's ISession binder stub, in-process only: it dispatches no
// transaction.
package seldatix.cast;

import android.os.Bundle;
import android.os.Parcel;

import seldatix.binder.BaseStub;
import seldatix.fragment.ObjectWrapper;

public abstract class SessionStub extends BaseStub {
    public SessionStub() {
        super("com.google.android.gms.cast.framework.ISession");
    }

    public abstract ObjectWrapper getSessionWrapper();

    public abstract void onResuming(Bundle bundle);

    public abstract void resume(Bundle bundle);

    public abstract void onStarted(Bundle bundle);

    public abstract void start(Bundle bundle);

    public abstract void onStarting(Bundle bundle);

    public abstract void setSessionActive(boolean active);

    public abstract long getSessionDuration();

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
