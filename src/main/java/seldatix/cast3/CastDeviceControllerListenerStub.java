/*
 * Decodes listener transactions: F switches on the transaction code, reads the arguments from the
 * incoming Parcel in the order they were written, and calls the matching
 * CastDeviceControllerListener method. Codes 1 through 15 each map to one method and return true;
 * any other code returns false without calling anything. The reply Parcel and the flags argument
 * are not used.
 */
package seldatix.cast3;

import android.os.Parcel;
import android.os.RemoteException;

import seldatix.core.c1;
import seldatix.cast3.u0;

public abstract class CastDeviceControllerListenerStub extends seldatix.eg.b0 implements CastDeviceControllerListener {

    public CastDeviceControllerListenerStub() {
        super("com.google.android.gms.cast.internal.ICastDeviceControllerListener");
    }

    @Override
    public final boolean F(int what, Parcel buffer, Parcel outBuffer, int arg) throws RemoteException {
        // Each case must read fields in the sender's write order; reading a long where a string
        // was written, for example, would shift every later field.
        switch (what) {

            case 1:
                this.onApplicationStatusChanged(buffer.readInt());
                break;

            case 2:
                // Code 2 reads a parcelable device, two strings and a boolean, strictly in that
                // order.
                seldatix.re.d v = c1.a(buffer, seldatix.re.d.CREATOR);
                String s = buffer.readString();
                String s1 = buffer.readString();
                boolean zf = c1.f(buffer);
                this.onDeviceAdded(v, s, s1, zf);
                break;

            case 3:
                this.onMuteChanged(buffer.readInt());
                break;

            case 4:
                // Java evaluates arguments left to right, so the string, double and boolean are
                // read in the order they were written.
                this.onVolumeUpdate(buffer.readString(), buffer.readDouble(), c1.f(buffer));
                break;

            case 5:
                this.onNamespaceChanged(buffer.readString(), buffer.readString());
                break;

            case 6:
                // createByteArray reads a length-prefixed array and gives null when the written
                // length is negative.
                this.onBinaryMessage(buffer.readString(), buffer.createByteArray());
                break;

            case 7:
                this.onConnectionError(buffer.readInt());
                break;

            case 8:
                this.onStatusError(buffer.readInt());
                break;

            case 9:
                this.onVolumeChanged(buffer.readInt());
                break;

            case 10:
                this.onMessageReceived(buffer.readString(), buffer.readLong(), buffer.readInt());
                break;

            case 11:
                this.onRemoteMessage(buffer.readString(), buffer.readLong());
                break;

            case 12:
                this.onApplicationStatusUpdate(c1.a(buffer, ApplicationStatus.CREATOR));
                break;

            case 13:
                this.onSessionUpdated(c1.a(buffer, u0.CREATOR));
                break;

            case 14:
                this.onDisconnected(buffer.readInt());
                break;

            case 15:
                this.onErrorCode(buffer.readInt());
                break;

            default:
                return false;
        }
        return true;
    }

}
