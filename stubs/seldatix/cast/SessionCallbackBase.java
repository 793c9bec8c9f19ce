// Stand-in for the Cast framework's device-controller callbacks stub of a cast session (what the
// framework's session calls to reach the device through the app): in-process only, no binder.
package seldatix.cast;

import seldatix.re.l;

public abstract class SessionCallbackBase {
    public abstract void onDeviceInfoReceived(String applicationId, l launchOptions);

    public abstract void onSessionMessage(String applicationId, String sessionId);

    public abstract void onSessionEnded(String sessionId);

    public abstract void onSessionStatusChanged(int status);
}
