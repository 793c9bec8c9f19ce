// Stand-in for Play services' GoogleApiClient under its minified name: b = ConnectionCallbacks,
// c = OnConnectionFailedListener (the served ones).
package seldatix.df;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class k {
    public interface b extends GoogleApiClient.ConnectionCallbacks {
    }

    public interface c extends GoogleApiClient.OnConnectionFailedListener {
    }
}
