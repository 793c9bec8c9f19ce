/*
 * Remote call that takes a controller client and a task source, registers the stored connection's
 * listener on the device service, calls stopRemote, and then completes the task with a null
 * result.
 */
package seldatix.parcel2;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import seldatix.calls.RemoteCall;
import seldatix.cast3.CastDeviceControllerProxy;
import seldatix.channel.ControllerClient;
import seldatix.service.BaseServiceClient;

public final class ClearQueueCallback implements RemoteCall {
  public final CastConnection request;

  public ClearQueueCallback(CastConnection request) {
    this.request = request;
  }

  @Override
  public final void accept(Object items, Object me) throws RemoteException {
    CastConnection request2 = this.request;
    BaseServiceClient client = (ControllerClient) items;
    TaskCompletionSource source = (TaskCompletionSource) me;
    ((CastDeviceControllerProxy) client.getService()).registerListener(request2.listener);
    ((CastDeviceControllerProxy) client.getService()).stopRemote();
    // This is reached only after both remote calls have returned. A RemoteException from either
    // call propagates, and this method leaves the task unset.
    source.setResult(null);
  }
}
