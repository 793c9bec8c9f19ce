// Stand-in for the Cast framework's CastSession: a session with the fake receiver device.
package seldatix.cast;

import seldatix.cast2.RemoteMediaClient;

public class CastSession extends Session {
    public final RemoteMediaClient remoteMediaClient;

    public CastSession(CastReceiver device) {
        this.remoteMediaClient = new RemoteMediaClient(device);
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }
}
