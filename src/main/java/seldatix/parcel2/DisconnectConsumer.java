/*
 * Stateless remote call that resets the controller's device service and then completes the given
 * task with a null result, so a single shared INSTANCE can serve every call.
 */
package seldatix.parcel2;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import seldatix.calls.RemoteCall;
import seldatix.cast3.CastDeviceControllerProxy;
import seldatix.channel.ControllerClient;
import seldatix.service.BaseServiceClient;

public final class DisconnectConsumer implements RemoteCall {
  public static final DisconnectConsumer INSTANCE = new DisconnectConsumer();

  @Override
  public final void accept(Object items, Object me) throws RemoteException {
    BaseServiceClient client = (ControllerClient) items;
    TaskCompletionSource source = (TaskCompletionSource) me;
    int n = CastConnection.DEFAULT_STATE;
    ((CastDeviceControllerProxy) client.getService()).reset();
    // This is set only after reset returns. A RemoteException thrown by reset skips it.
    source.setResult(null);
  }
}
