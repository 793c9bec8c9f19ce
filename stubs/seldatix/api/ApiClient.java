// Stand-in for Play services' GoogleApiClient under the name the cast code takes: an in-process
// client that is connected from the start, delivers results on its looper and runs each request
// at once against the API client registered under the request's key.
package seldatix.api;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ApiClient extends GoogleApiClient {
    public final Looper looper;
    public final Map<Api.AnyClientKey<?>, Api.AnyClient> clients = new HashMap<>();

    public ApiClient(Looper looper) {
        this.looper = looper;
    }

    public <C extends Api.AnyClient> ApiClient addClient(Api.AnyClientKey<C> key, C client) {
        clients.put(key, client);
        return this;
    }

    /**
     * The client registered under a key that does not need the full Api.Client shape.
     */
    @SuppressWarnings("unchecked")
    public <C extends Api.AnyClient> C getClient(seldatix.cast3.Api.Key<C> key) {
        C client = (C) clients.get(key);
        if (client == null) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        return client;
    }

    /**
     * Runs the request against its client; a request whose client is missing fails with status 17
     * (API unavailable).
     */
    @Override
    @SuppressWarnings("unchecked")
    public <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends com.google.android.gms.common.api.Result, A>> T execute(T request) {
        A client = (A) clients.get(request.getClientKey());
        if (client == null) {
            request.setFailedResult(new Status(17));
            return request;
        }
        try {
            request.run(client);
        } catch (android.os.DeadObjectException e) {
            request.setFailedResult(new Status(8));
        }
        return request;
    }

    @Override
    public Looper getLooper() {
        return looper;
    }

    @Override
    public ConnectionResult blockingConnect() {
        // This stub reports success at once without connecting, whereas GoogleApiClient blocks
        // until a connection is made or fails.
        return ConnectionResult.RESULT_SUCCESS;
    }

    @Override
    public ConnectionResult blockingConnect(long time, TimeUnit unit) {
        return ConnectionResult.RESULT_SUCCESS;
    }

    @Override
    public ConnectionResult getConnectionResult(Api<?> api) {
        return ConnectionResult.RESULT_SUCCESS;
    }

    @Override
    public PendingResult<Status> clearDefaultAccountAndReconnect() {
        // This stub throws instead of clearing the default account and reconnecting, as
        // GoogleApiClient does.
        throw new UnsupportedOperationException();
    }

    /**
     * The body is empty because the client counts as connected from the start; GoogleApiClient
     * starts connecting here and reports the result to its callbacks.
     */
    @Override
    public void connect() {
    }

    @Override
    public void disconnect() {
    }

    @Override
    public void reconnect() {
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }

    /**
     * The callbacks are dropped, so none is ever called, whereas GoogleApiClient calls them when
     * it connects or its connection is suspended.
     */
    @Override
    public void registerConnectionCallbacks(ConnectionCallbacks callbacks) {
    }

    @Override
    public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
    }

    @Override
    public void stopAutoManage(FragmentActivity activity) {
    }

    @Override
    public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) {
    }

    @Override
    public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
    }

    @Override
    public boolean hasConnectedApi(Api<?> api) {
        return true;
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public boolean isConnecting() {
        return false;
    }

    @Override
    public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callbacks) {
        return false;
    }

    @Override
    public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
        return false;
    }
}
