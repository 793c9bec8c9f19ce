/*
 * Holds the shared connection snapshot: the VPN state, a connected-since timestamp, the latest
 * traffic counters and the current attempt id. State reads and writes go through synchronized
 * methods, while the other fields are volatile or plain and are replaced as whole values.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;

import unified.vpn.sdk.VpnState;

public class ConnectionState {

    @NonNull
    public volatile TrafficStats trafficStats = new TrafficStats(0, 0);
    /**
     * Zero means no connection time is recorded; markConnectedTime sets a wall-clock millisecond
     * value and clearConnectedTime puts it back to zero.
     */
    public volatile long connectedSince = 0;
    @NonNull
    public volatile VpnState state = VpnState.IDLE;
    @NonNull
    public ConnectionAttemptId config = ConnectionAttemptId.EMPTY;

    @NonNull
    public ConnectionAttemptId getConfig() {
        return config;
    }

    public long getConnectedSince() {
        return connectedSince;
    }

    public synchronized @NonNull
    VpnState getState() {
        return state;
    }

    @NonNull
    public TrafficStats getTrafficStats() {
        return trafficStats;
    }

    public synchronized boolean isConnected() {
        return state == VpnState.CONNECTED;
    }

    /**
     * True for any of the three CONNECTING_* states, so each phase of an attempt counts as
     * connecting.
     */
    public synchronized boolean isConnecting() {
        return (state == VpnState.CONNECTING_VPN
                || state == VpnState.CONNECTING_PERMISSIONS
                || state == VpnState.CONNECTING_CREDENTIALS);
    }

    public void markConnectedTime() {
        connectedSince = System.currentTimeMillis();
    }

    public void clearConnectedTime() {
        connectedSince = 0L;
    }

    public synchronized void setState(@NonNull VpnState state) {
        this.state = state;
    }

    public final void resetTrafficStats() {
        trafficStats = new TrafficStats(0, 0);
    }

    /**
     * Starts a fresh attempt: a newly generated id replaces the old one and the counters drop back
     * to zero.
     */
    public void resetConfig(){
        config = ConnectionAttemptId.generate();
        resetTrafficStats();
    }

    public void setConfig(@NonNull ConnectionAttemptId config) {
        this.config = config;
    }

    /**
     * A new TrafficStats replaces the old object instead of being changed, so one getTrafficStats
     * call returns both counters from the same update.
     */
    public void setTrafficStats(long bytesRx, long bytesTx) {
        this.trafficStats = new TrafficStats(bytesRx, bytesTx);
    }
}
