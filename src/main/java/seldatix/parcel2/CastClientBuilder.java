/*
 * Creates the API's client object: buildClient casts the options object to
 * Api.ApiOptions.NoOptions, so any other options type throws ClassCastException, and builds a
 * RemoteDisplayClientImpl from the context, looper, client settings and both connection callbacks.
 */
package seldatix.parcel2;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import seldatix.api.ApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import seldatix.remotedisplay.RemoteDisplayClientImpl;

public final class CastClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj,
            ApiClient.ConnectionCallbacks connectionCallbacks,
            ApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        Api.ApiOptions.NoOptions castOptions = (Api.ApiOptions.NoOptions) obj;
        return new RemoteDisplayClientImpl(context, looper, clientSettings, connectionCallbacks,
                onConnectionFailedListener);
    }
}
