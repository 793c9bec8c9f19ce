// Stand-in for the Cast framework's CastSession as the media UI controllers see it: its media
// client (session.CastSession implements it).
package seldatix.session;

import seldatix.cast2.RemoteMediaClient;

public interface ConnectedSession {
    RemoteMediaClient getRemoteMediaClient();
}
