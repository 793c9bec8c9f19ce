// Stand-in for the Cast SDK's Cast.MessageReceivedCallback holder.
package seldatix.parcel2;

import com.google.android.gms.cast.CastDevice;

public interface Channel {
    interface MessageReceivedCallback {
        void onMessageReceived(CastDevice castDevice, String namespace, String message);
    }
}
