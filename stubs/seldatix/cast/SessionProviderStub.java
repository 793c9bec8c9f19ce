// Stand-in for the Cast framework's ISessionProvider binder stub, in-process only: it dispatches no
// transaction.
package seldatix.cast;

import android.os.Parcel;

import seldatix.binder.BaseStub;
import seldatix.fragment.ObjectWrapper;

public abstract class SessionProviderStub extends BaseStub {
    public SessionProviderStub() {
        super("com.google.android.gms.cast.framework.ISessionProvider");
    }

    public abstract boolean isEnabled();

    public abstract ObjectWrapper createSession(String publicAppId);

    public abstract String getSessionTag();

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
