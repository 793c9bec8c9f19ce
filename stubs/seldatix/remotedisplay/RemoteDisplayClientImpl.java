// Stand-in for Play services' remote display client: a GmsClient whose service is the remote display
// service found in this process under its descriptor.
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
        // queryLocalInterface gives null for a binder from another process, whereas Play services'
        // client wraps such a binder in a proxy.
        return binder.queryLocalInterface(RemoteDisplayService.DESCRIPTOR);
    }

    @Override
    protected String getServiceDescriptor() {
        return RemoteDisplayService.DESCRIPTOR;
    }

    @Override
    protected String getStartServiceAction() {
        return RemoteDisplayService.START_ACTION;
    }
}
