// Stand-in for the VPN SDK's start-bundle parser (c3).
package unified.vpn.sdk;

import android.os.Bundle;

import seldatix.gateway.ConnectRequest;
import seldatix.gateway.ConnectionSpec;
import seldatix.gateway.ServerEntry;

public interface c3 {

    /** What the start bundle asks for. */
    ConnectionSpec i(Bundle bundle);

    /** The server a connect request is for. */
    ServerEntry r(ConnectRequest request);
}
