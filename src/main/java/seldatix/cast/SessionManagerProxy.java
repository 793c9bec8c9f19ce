/*
 * Client-side binder proxy for the ISessionManager interface descriptor. Each method gets a
 * request Parcel from BaseBinderProxy, writes its arguments with ParcelWriter, and transacts with
 * a fixed code. Void methods use transactVoid, while methods with results use transactForReply,
 * read the value, and recycle the reply before returning. The codes 1 through 9 are tied
 * one-to-one to these methods and must match the remote side's numbering, or calls reach the wrong
 * handler.
 */
package seldatix.cast;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import seldatix.binder.BaseBinderProxy;
import seldatix.binder.ParcelWriter;
import seldatix.cast.e0;
import seldatix.fragment.ObjectWrapper;

public final class SessionManagerProxy extends BaseBinderProxy implements IpRoute {
    public SessionManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.ISessionManager");
    }

    @Override
    public final void sendSessionOptions(Bundle bundle) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeParcelable(data, bundle);
        transactVoid(9, data);
    }

    @Override
    public final void startSession(e0 iSessionListener) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeStrongInterface(data, iSessionListener);
        transactVoid(3, data);
    }


    @Override
    public final int getSessionState() throws RemoteException {
        // No arguments are written, so the fresh request parcel goes straight into the
        // transaction.
        Parcel reply = transactForReply(8, obtainRequest());
        int readInt = reply.readInt();
        // The int must be read before recycling, since the reply cannot be used afterwards.
        reply.recycle();
        return readInt;
    }

    @Override
    public final void setSessionFlags(boolean z, boolean z2) throws RemoteException {
        Parcel data = obtainRequest();
        // The two booleans are written in order, z then z2, and the remote side must read them in
        // that same order.
        ParcelWriter.writeBoolean(data, z);
        ParcelWriter.writeBoolean(data, z2);
        transactVoid(6, data);
    }

    @Override
    public final ObjectWrapper getSessionWrapper() throws RemoteException {
        Parcel reply = transactForReply(1, obtainRequest());
        // Wraps the returned binder through ObjectWrapperStub.asInterface before the reply is recycled.
        ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final ObjectWrapper getSessionContextWrapper() throws RemoteException {
        Parcel reply = transactForReply(7, obtainRequest());
        // Same pattern as getSessionWrapper, but under code 7.
        ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final void resumeSession(SessionStateListener iResumeSessionCallback) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeStrongInterface(data, iResumeSessionCallback);
        transactVoid(4, data);
    }

    @Override
    public final void endSession(e0 iSessionListener) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeStrongInterface(data, iSessionListener);
        transactVoid(2, data);
    }

    @Override
    public final void stopSession(SessionStateListener iResumeSessionCallback) throws RemoteException {
        // resumeSession and stopSession both send a SessionStateListener and differ only in their
        // codes, 4 and 5.
        Parcel data = obtainRequest();
        ParcelWriter.writeStrongInterface(data, iResumeSessionCallback);
        transactVoid(5, data);
    }
}
