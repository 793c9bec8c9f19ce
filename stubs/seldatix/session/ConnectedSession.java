// Stand-in for the Cast framework's CastSession as the media UI controllers see it: its media
// client (cast.CastSession implements it).
package seldatix.session;

import seldatix.cast2.RemoteMediaClient;

public interface ConnectedSession {
    RemoteMediaClient getRemoteMediaClient();
}
