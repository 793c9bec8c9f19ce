/*
 * An immutable record of which protocol a probe used and whether the network answered; both fields
 * are set once in the constructor.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;

/**
 * A network probe's result: the protocol probed and whether the network was available.
 */
public class ResultData {

    @NonNull
    public final String protocol;
    public final boolean networkAvailable;

    public ResultData(@NonNull String protocol, boolean networkAvailable) {
        this.protocol = protocol;
        this.networkAvailable = networkAvailable;
    }
}
