/*
 * Base class for a VPN transport. Subclasses implement connecting, disconnecting, pause and
 * resume, state, traffic and server queries, while the base keeps the event listeners and sends
 * errors out to all of them. The listeners live in a CopyOnWriteArrayList, so fail can iterate
 * while another thread adds or replaces listeners.
 */
package seldatix.gateway;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import seldatix.annotation.NonNull;
import unified.vpn.sdk.VpnTransportException;
import unified.vpn.sdk.s;
import unified.vpn.sdk.u3;

/**
 * A VPN transport (Hydra, OpenVPN ...). It keeps the listeners that get its events.
 */
public abstract class Transport {

    @NonNull
    public final List<TransportListener> listeners = new CopyOnWriteArrayList<>();

    /** Makes the listener the only one. */
    public void setListener(@NonNull TransportListener transportListener) {
        // Clearing first leaves exactly this listener, unlike addListener, which keeps the
        // existing ones.
        listeners.clear();
        listeners.add(transportListener);
    }

    public void addListener(@NonNull TransportListener transportListener) {
        // Duplicates are not filtered, so a listener added twice is called twice for each event.
        listeners.add(transportListener);
    }

    public void addTransportListener(@NonNull TransportListener transportListener) {
        addListener(transportListener);
    }

    /** Reports the error to every listener. */
    public void fail(@NonNull VpnTransportException error) {
        // Iterates a snapshot, so a listener added during the loop does not get this error.
        for (TransportListener listener : listeners) {
            listener.onError(error);
        }
    }

    public abstract void connect(@NonNull ConnectRequest connectRequest, @NonNull ConnectOptions connectOptions) throws u3;

    public abstract void disconnect();

    public abstract void disconnectFrom(@NonNull ConnectRequest connectRequest);

    public abstract void pause();

    public abstract void resume();

    public abstract void onStart(@NonNull Bundle transportBundle);

    public abstract void onError(int transportState, @NonNull Bundle transportBundle);

    public abstract void updateCredentials(@NonNull String arg, @NonNull String arg1);

    @NonNull
    public abstract s getState();

    public abstract boolean isConnected();

    public abstract int getTrafficStats(@NonNull String action);

    public abstract int getTrafficLimit();

    @NonNull
    public abstract String getTransportName();

    @NonNull
    public abstract String getTransportId();

    @NonNull
    public abstract List<ConfigSource> getServers();
}
