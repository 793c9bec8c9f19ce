/*
 * Forwards each add and remove call unchanged to VpnEventBroadcaster, pairing u0 with message
 * callbacks, v0 with traffic callbacks, w0 with parcelable callbacks and x0 with state callbacks,
 * whatever the start, stop and error names suggest. The registry keeps no state of its own, so the
 * delegate decides how duplicate adds or removals of unknown callbacks behave.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;

import unified.vpn.sdk.u0;
import unified.vpn.sdk.v0;
import unified.vpn.sdk.w0;
import unified.vpn.sdk.x0;

public class ListenerRegistry {

    @NonNull
    public final VpnEventBroadcaster delegate;

    public ListenerRegistry(@NonNull VpnEventBroadcaster delegate) {
        this.delegate = delegate;
    }

    public void addStartListener(@NonNull u0 callback) {
        delegate.addMessageCallback(callback);
    }

    public void addStopListener(@NonNull v0 callback) {
        delegate.addTrafficCallback(callback);
    }

    public void addErrorListener(@NonNull w0 callback) {
        delegate.addParcelableCallback(callback);
    }

    public void addStateListener(@NonNull x0 callback) {
        delegate.addStateCallback(callback);
    }

    public void removeStartListener(@NonNull u0 callback) {
        delegate.removeMessageCallback(callback);
    }

    public void removeStopListener(@NonNull v0 callback) {
        delegate.removeTrafficCallback(callback);
    }

    public void removeErrorListener(@NonNull w0 callback) {
        delegate.removeParcelableCallback(callback);
    }

    public void removeStateListener(@NonNull x0 callback) {
        delegate.removeStateCallback(callback);
    }
}
