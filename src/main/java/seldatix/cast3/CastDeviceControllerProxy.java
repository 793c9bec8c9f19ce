/*
 * Sending side of the ICastDeviceController binder interface. Each method takes a Parcel from F,
 * writes its arguments in a fixed order, and hands the Parcel to L3 with a fixed transaction code.
 * The codes in use are 1, 4 through 9, 11 through 14 and 17 through 19, each by one method, and no
 * method reads anything back.
 */
package seldatix.cast3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import seldatix.core.c1;
import seldatix.parcel2.o1;

public final class CastDeviceControllerProxy extends seldatix.eg.a implements IInterface {
    public CastDeviceControllerProxy(IBinder iBinder) {
        super(iBinder,"com.google.android.gms.cast.internal.ICastDeviceController");
    }

    public final void requestApplicationStatus(String data, seldatix.re.l data2) throws RemoteException {
        Parcel parcel = this.F();
        parcel.writeString(data);
        // data2 is written after the string, so the receiver of code 13 must read them in that
        // order.
        c1.c(parcel, data2);
        this.L3(13, parcel);
    }

    public final void leaveSession(String sessionId) throws RemoteException {
        Parcel parcel = this.F();
        parcel.writeString(sessionId);
        this.L3(11, parcel);
    }

    public final void sendMessage(String namespace, String message, o1 callback) throws RemoteException {
        Parcel parcel = this.F();
        parcel.writeString(namespace);
        parcel.writeString(message);
        c1.c(parcel, callback);
        this.L3(14, parcel);
    }

    public final void sendNamespaceRequest(String namespace, String callback, long requestId) throws RemoteException {
        Parcel v = this.F();
        v.writeString(namespace);
        v.writeString(callback);
        v.writeLong(requestId);
        this.L3(9, v);
    }

    /**
     * The layout for code 8 is flag, level, flag2, with the booleans written through c1.b and the
     * double through writeDouble.
     */
    public final void setVolume(boolean flag, double level, boolean flag2) throws RemoteException {
        Parcel v = this.F();
        c1.b(v, flag);
        v.writeDouble(level);
        c1.b(v, flag2);
        this.L3(8, v);
    }

    /**
     * Two doubles come before the flag here, unlike setVolume where a flag comes first; codes 7
     * and 8 keep the two layouts apart.
     */
    public final void sendVolume(double value, double min, boolean flag) throws RemoteException {
        Parcel v = this.F();
        v.writeDouble(value);
        v.writeDouble(min);
        c1.b(v, flag);
        this.L3(7, v);
    }

    public final void stopApplication(String appId) throws RemoteException {
        Parcel v = this.F();
        v.writeString(appId);
        this.L3(12, v);
    }

    public final void stopRemote() throws RemoteException {
        // Argument-free calls send the Parcel from F without adding anything to it.
        this.L3(17, this.F());
    }

    public final void initializeRemote() throws RemoteException {
        this.L3(1, this.F());
    }

    public final void registerListener(CastDeviceControllerListener callback) throws RemoteException {
        Parcel parcel = this.F();
        // The listener is written through c1.e, not the c1.c used for the data objects in
        // requestApplicationStatus and sendMessage.
        c1.e(parcel, callback);
        this.L3(18, parcel);
    }

    public final void subscribe(String str0) throws RemoteException {
        Parcel v = this.F();
        v.writeString(str0);
        this.L3(5, v);
    }

    public final void sendHeartbeat() throws RemoteException {
        this.L3(4, this.F());
    }

    public final void reset() throws RemoteException {
        this.L3(6, this.F());
    }

    public final void requestDeviceInfo() throws RemoteException {
        this.L3(19, this.F());
    }
}
