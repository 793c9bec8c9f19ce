/*
 * Builds OpenVPN transport profiles for TCP and UDP. Both profiles use the same transport factory
 * key and credentials source key and differ only in their name string. Each call returns a new
 * TransportProfile.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;
import seldatix.spec.ServiceKey;

import unified.vpn.sdk.OpenVpnCredentialsSource;
import unified.vpn.sdk.OpenVpnTransportFactory;

public class OpenVpnProfiles {

    @NonNull
    public static TransportProfile createTcpTransport() {
        return new TransportProfile(
                "openvpn_tcp",
                ServiceKey.of(OpenVpnTransportFactory.class),
                ServiceKey.of(OpenVpnCredentialsSource.class)
        );
    }

    @NonNull
    public static TransportProfile createUdpTransport() {
        return new TransportProfile(
                "openvpn_udp",
                ServiceKey.of(OpenVpnTransportFactory.class),
                ServiceKey.of(OpenVpnCredentialsSource.class)
        );
    }
}
