// Stand-in for the Cast SDK's device client (the Cast API client a cast session reaches its device
// through): each call runs at once against the client's connection to the device controller.
package seldatix.parcel2;

import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import seldatix.api.ApiCall;
import seldatix.cast3.CastDeviceControllerProxy;
import seldatix.re.l;
import seldatix.service.ServiceClient;
import seldatix.tasks.CallTask;

public class DeviceClientImpl {
    public final ServiceClient serviceClient;

    public DeviceClientImpl(ServiceClient serviceClient) {
        this.serviceClient = serviceClient;
    }

    /**
     * A call the binder refuses fails with status 19 (remote exception).
     */
    public CallTask<Void> submitCall(ApiCall call) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        try {
            call.run(serviceClient, source);
        } catch (RemoteException e) {
            source.setException(new ApiException(new Status(CommonStatusCodes.REMOTE_EXCEPTION, e.toString())));
        }
        return new CallTask<>(source.getTask());
    }

    /**
     * Asks the device for the application's status with the launch options; the task completes
     * once the request is sent.
     */
    public void sendDeviceInfo(String applicationId, l options, ServiceClient service, TaskCompletionSource<Void> source) throws RemoteException {
        ((CastDeviceControllerProxy) service.getService()).requestApplicationStatus(applicationId, options);
        source.setResult(null);
    }

    public void sendSessionMessage(String applicationId, String sessionId, o1 joinOptions, ServiceClient service, TaskCompletionSource<Void> source) throws RemoteException {
        ((CastDeviceControllerProxy) service.getService()).sendMessage(applicationId, sessionId, joinOptions);
        source.setResult(null);
    }

    public void sendSessionEnd(String sessionId, ServiceClient service, TaskCompletionSource<Void> source) throws RemoteException {
        ((CastDeviceControllerProxy) service.getService()).stopApplication(sessionId);
        source.setResult(null);
    }
}
