// Stand-in for the Cast framework's listener on the device info call of a session: a call that
// failed reaches the session as its status code.
package seldatix.cast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class DeviceInfoResultListener implements OnCompleteListener<Void> {
    public final SessionCallbackImpl callbacks;

    public DeviceInfoResultListener(SessionCallbackImpl callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * The device client fails its calls with an ApiException only.
     */
    @Override
    public void onComplete(Task<Void> task) {
        if (!task.isSuccessful()) {
            ManagedSession.notifyCallFailed(callbacks.session, ((ApiException) task.getException()).getStatusCode());
        }
    }
}
