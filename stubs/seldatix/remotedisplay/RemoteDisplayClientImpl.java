// Stand-in for Play services' remote display client: a GmsClient that binds to no service.
package seldatix.remotedisplay;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public class RemoteDisplayClientImpl extends GmsClient<IInterface> {
    public RemoteDisplayClientImpl(Context context, Looper looper, ClientSettings clientSettings,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 0, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return null;
    }

    @Override
    protected String getServiceDescriptor() {
        return "";
    }

    @Override
    protected String getStartServiceAction() {
        return "";
    }
}
