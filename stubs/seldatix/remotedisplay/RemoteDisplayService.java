// Stand-in for the Cast SDK's remote display service interface (IRemoteDisplayService): what the
// remote display client's connection serves. Its answers go to the callbacks.
package seldatix.remotedisplay;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import seldatix.parcel2.RemoteDisplayCallbacksBase;

public interface RemoteDisplayService extends IInterface {
    String DESCRIPTOR = "seldatix.remotedisplay.RemoteDisplayService";
    String START_ACTION = "seldatix.remotedisplay.START";

    void startRemoteDisplay(RemoteDisplayCallbacksBase callbacks, PendingIntent pendingIntent, String deviceId,
            String sessionId, Bundle extras) throws RemoteException;
}
