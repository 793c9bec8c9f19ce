/*
 * Declares what a tunnel host offers to its caller. Setup methods add addresses, routes, DNS
 * servers, proxies, MTU and session name. establish returns the tunnel's file descriptor, and
 * protect takes a descriptor. Further methods cover state reporting, start and stop, and per-uid
 * checks.
 */
package seldatix.gateway;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import seldatix.annotation.NonNull;

public interface TunnelService {

    /**
     * Interface fields are implicitly public static final, so this is a shared constant.
     */
    String TUN_NAME = "vpnservice-tun";

    void setSessionName(final String session);

    void addAddress(final String address, final String prefixLength, final int protocol, final String label);

    boolean protect(final ParcelFileDescriptor fd);

    void addRoute(final String address, final String prefixLength, final String protocol, final String label);

    void addDnsServer(final String address);

    void setMtu(final int mtu);

    void setUnderlyingNetwork(String underlyingNetwork);

    Context getContext();

    void addProxy(String host, String port);

    void notifyState(IpRoute remote, boolean toReconnect);

    @NonNull
    String getTransportName();

    void stopVpn();

    void startVpn();

    boolean isUidAllowed(int uid);

    void setState(IpRoute localAddress);

    ParcelFileDescriptor establish();

    void setPackageName(String packageName);
}
