// Stand-in for Play services' CastRemoteDisplayClient as its remote display callbacks see it (the
// served class keeps these package-private): its logger and the virtual display of the session.
package seldatix.remotedisplay;

import android.hardware.display.VirtualDisplay;

import com.google.android.gms.cast.internal.Logger;

public class RemoteDisplayClient {
    public final Logger logger = new Logger("CastRemoteDisplay");
    public VirtualDisplay virtualDisplay;

    public static Logger getLogger(RemoteDisplayClient client) {
        return client.logger;
    }

    /**
     * Releases the session's virtual display, if one was made.
     */
    public static void releaseDisplay(RemoteDisplayClient client) {
        if (client.virtualDisplay != null) {
            client.virtualDisplay.release();
            client.virtualDisplay = null;
        }
    }
}
