// Stand-in for the Cast framework's listener on the session message call: handled as the device
// info call's result is.
package seldatix.cast;

public class SessionMessageResultListener extends DeviceInfoResultListener {
    public SessionMessageResultListener(SessionCallbackImpl callbacks) {
        super(callbacks);
    }
}
