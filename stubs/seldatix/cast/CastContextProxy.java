// Stand-in for the Cast framework's ICastContext client proxy, with the framework's transaction
// codes (1 merged selector, 2 app visible, 5 session manager, 6 discovery manager, 11 custom event).
// Managers are handed out only when their binder lives in this process: no proxy for them exists.
package seldatix.cast;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

import seldatix.internal.BaseBinderProxy;
import seldatix.internal.ParcelHelper;

public final class CastContextProxy extends BaseBinderProxy implements CastContext {
    public CastContextProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.ICastContext");
    }

    @Override
    public void sendCustomEvent(String name, Map map) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(name);
        data.writeMap(map);
        sendTransaction(11, data);
    }

    @Override
    public Bundle getExtras() throws RemoteException {
        Parcel reply = transactForReply(1, obtainParcel());
        try {
            return ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        } finally {
            reply.recycle();
        }
    }

    @Override
    public SessionController getSessionController() throws RemoteException {
        IInterface local = readLocal(5, "com.google.android.gms.cast.framework.ISessionManager");
        return local instanceof SessionController ? (SessionController) local : null;
    }

    @Override
    public CastStateController getCastState() throws RemoteException {
        IInterface local = readLocal(6, "com.google.android.gms.cast.framework.IDiscoveryManager");
        return local instanceof CastStateController ? (CastStateController) local : null;
    }

    @Override
    public boolean isResumed() throws RemoteException {
        Parcel reply = transactForReply(2, obtainParcel());
        try {
            return ParcelHelper.readBoolean(reply);
        } finally {
            reply.recycle();
        }
    }

    IInterface readLocal(int code, String descriptor) throws RemoteException {
        Parcel reply = transactForReply(code, obtainParcel());
        try {
            IBinder binder = reply.readStrongBinder();
            return binder == null ? null : binder.queryLocalInterface(descriptor);
        } finally {
            reply.recycle();
        }
    }
}
