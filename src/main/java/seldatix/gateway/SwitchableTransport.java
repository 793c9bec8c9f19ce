/*
 * Forwards Transport calls to one delegate Transport chosen per server, building delegates through
 * transportFactory and caching them by server id so each server reuses its instance. A delegate is
 * picked in connect from the ServerEntry that bundleParser derives from the ConnectRequest. It is
 * also picked in onStart by parsing the start bundle and waiting for vpnService's server list to
 * find the matching entry. Until a delegate exists, query methods return 0, false, an empty string
 * or list, and the rest do nothing. Every selection overwrites the delegate field these paths
 * share.
 */
package seldatix.gateway;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;
import seldatix.task.Continuation;

import unified.vpn.sdk.InvalidTransportException;
import unified.vpn.sdk.c3;
import unified.vpn.sdk.j1;
import unified.vpn.sdk.p3;
import unified.vpn.sdk.s;
import unified.vpn.sdk.u3;

/**
 * Receives a config at the start time of the transport
 * And select a proper delegate
 */
public class SwitchableTransport extends Transport {

    @NonNull
    public static final Logger LOG = Logger.forTag("SwitchableTransport");

    @NonNull
    public final SocketProtector sdkConfig;

    @NonNull
    public final p3 vpnService;

    @NonNull
    public final SocketProtector2 connectionParams;

    @NonNull
    public final SocketProtector2 serviceConfig;

    @NonNull
    public c3 bundleParser;

    /**
     * Current target of all forwarding. It is null until a selection succeeds, and it is set back
     * to null when a cache miss meets a null factory result.
     */
    @Nullable
    public Transport delegate = null;

    /**
     * Keyed by ServerEntry id. Entries are added on first creation, and nothing in this class
     * removes them.
     */
    @NonNull
    public Map<String, Transport> delegates = new HashMap<>();

    @NonNull
    public final TransportRegistry transportFactory;

    public SwitchableTransport(@NonNull TransportRegistry transportFactory,
                               @NonNull c3 bundleParser,
                               @NonNull p3 vpnService,
                               @NonNull SocketProtector sdkConfig,
                               @NonNull SocketProtector2 connectionParams,
                               @NonNull SocketProtector2 serviceConfig,
                               @NonNull j1 sdkConfig1) {
        this.transportFactory = transportFactory;
        this.bundleParser = bundleParser;
        this.sdkConfig = sdkConfig;
        this.vpnService = vpnService;
        this.connectionParams = connectionParams;
        this.serviceConfig = serviceConfig;
    }

    /**
     * Checks the cache by server id first. On a miss it asks transportFactory for a transport
     * using the server's location code and the shared protectors and config. A non-null result is
     * cached under the id, while a null one is not, so the next call for that id tries the factory
     * again.
     */
    public final void selectDelegate(@NonNull ServerEntry connectionParams) throws InvalidTransportException {
        delegate = delegates.get(connectionParams.getId());
        if (delegate == null) {
            delegate = transportFactory
                    .create(
                            connectionParams.getLocation().getCode(),
                            this.connectionParams,
                            this.serviceConfig,
                            sdkConfig
                    );
            if (delegate != null) {
                delegates.put(connectionParams.getId(), delegate);
            }
        }
    }

    @Nullable
    public final ServerEntry findMatchingServer(@NonNull Bundle bundle) throws InterruptedException, InvalidTransportException {
        // await may throw InterruptedException, which onStart catches and logs along with any
        // other failure.
        ConnectionSpec connectionSpec = this.bundleParser.i(bundle);
        Continuation<List<ServerEntry>> future = vpnService.x0();
        future.await();
        return matchServer(connectionSpec, future.getResult());
    }

    /**
     * With exactly one server and an empty or null target id, that server is taken as is.
     * Otherwise the first server whose id equals the target id wins. For [a] with target "" this
     * returns a, and for [a, b] with target "b" it returns b. Target "z", or a null list, gives
     * null.
     */
    @Nullable
    public final ServerEntry matchServer(@NonNull ConnectionSpec connectionSpec, @Nullable List<ServerEntry> servers) {
        if (servers == null) {
            return null;
        }

        if (servers.size() == 1 && TextUtils.isEmpty(connectionSpec.getTarget().getServerId())) {
            return servers.get(0);
        }

        for (ServerEntry server : servers) {
            if (server.getId().equals(connectionSpec.getTarget().getServerId())) {
                return server;
            }
        }

        return null;
    }

    @Override
    public void disconnect() {
        if (delegate != null) {
            delegate.disconnect();
        }
    }

    /**
     * super is called first, then the listener goes to the delegate present at call time, if any.
     */
    @Override
    public void setListener(@NonNull TransportListener transportListener) {
        super.setListener(transportListener);
        if (delegate != null) {
            delegate.setListener(transportListener);
        }
    }

    @NonNull
    @Override
    public s getState() {
        if (delegate != null) {
            return delegate.getState();
        }
        return s.d();
    }

    @Override
    public int getTrafficStats(@NonNull String action) {
        if (delegate != null) {
            return delegate.getTrafficStats(action);
        }
        return 0;
    }

    @Override
    public int getTrafficLimit() {
        if (delegate != null) {
            return delegate.getTrafficLimit();
        }
        return 0;
    }

    @NonNull
    @Override
    public String getTransportName() {
        if (delegate != null) {
            return delegate.getTransportName();
        }
        return "";
    }

    @NonNull
    @Override
    public List<ConfigSource> getServers() {
        if (delegate != null) {
            return delegate.getServers();
        }
        return Collections.emptyList();
    }

    @Override
    public boolean isConnected() {
        if (delegate != null) {
            return delegate.isConnected();
        }
        return false;
    }

    @Override
    public void onError(int transportState, @NonNull Bundle transportBundle) {
        if (delegate != null) {
            delegate.onError(transportState, transportBundle);
        }
    }

    /**
     * If no server matches, selectDelegate is skipped and the earlier delegate, if any, still
     * receives onStart. Any throwable from lookup, selection or the delegate is logged instead of
     * reaching the caller.
     */
    @Override
    public void onStart(@NonNull Bundle transportBundle) {
        try {
            final ServerEntry connectionParams
                    = findMatchingServer(transportBundle);
            if (connectionParams != null) {
                selectDelegate(connectionParams);
            }
            if (delegate != null) {
                delegate.onStart(transportBundle);
            }
        } catch (Throwable e) {
            LOG.errorFrom(e);
        }

    }

    @Override
    public void addListener(@NonNull TransportListener transportListener) {
        super.addListener(transportListener);
        if (delegate != null) {
            delegate.addListener(transportListener);
        }
    }

    @Override
    public void pause() {
        if (delegate != null) {
            delegate.pause();
        }
    }

    @Override
    public void updateCredentials(@NonNull String arg, @NonNull String arg1) {
        if (delegate != null) {
            delegate.updateCredentials(arg, arg1);
        }
    }

    @Override
    public void connect(@NonNull ConnectRequest connectRequest, @NonNull ConnectOptions connectOptions) throws u3 {
        // Here the server comes from the request through bundleParser. If no delegate results, the
        // failure is reported through fail with an InvalidTransportException instead of being
        // forwarded.
        selectDelegate(bundleParser.r(connectRequest));
        if (delegate == null) {
            fail(new InvalidTransportException());
        } else {
            delegate.connect(connectRequest, connectOptions);
        }
    }

    @Override
    public void resume() {
        if (delegate != null) {
            delegate.resume();
        }
    }

    @Override
    public void disconnectFrom(@NonNull ConnectRequest connectRequest) {
        if (delegate != null) {
            delegate.disconnectFrom(connectRequest);
        }
    }

    @NonNull
    @Override
    public String getTransportId() {
        if (delegate != null) {
            return delegate.getTransportId();
        }
        return "";
    }
}
