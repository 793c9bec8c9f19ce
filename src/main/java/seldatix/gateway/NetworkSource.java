package seldatix.gateway;

import android.net.Network;

import seldatix.annotation.Nullable;

public interface NetworkSource {
    /**
     * @return current network which should be used to send data.
     */
    @Nullable
    Network getNetwork();

    void release();

    void start();
}
