/*
 * Resolves host names for OkHttp through one Android Network captured when the provider is made,
 * so a later change of the default network does not move lookups. create reads the active network
 * once, and lookup then always queries that same network.
 */
package seldatix.gateway;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;
import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

/**
 * Resolves names on the network that is active when it is created, not through the tunnel.
 */
public class DnsProvider implements Dns {

    @NonNull
    public final Network network;

    public DnsProvider(@NonNull Network network) {
        this.network = network;
    }

    /** Null when no network is active. */
    @Nullable
    public static DnsProvider create(@NonNull Context context, @NonNull SocketProtector2 protector) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm == null ? null : cm.getActiveNetwork();
        return network == null ? null : new DnsProvider(network);
    }

    @NonNull
    @Override
    public List<InetAddress> lookup(@NonNull String hostname) throws UnknownHostException {
        // Network.getAllByName resolves on this network and throws UnknownHostException when it
        // cannot; Arrays.asList wraps the array in a fixed-size list.
        return Arrays.asList(network.getAllByName(hostname));
    }
}
