// Stand-in for the Cast SDK's message link to the receiver: sends a message on a namespace.
package seldatix.parcel2;

import com.google.android.gms.tasks.Task;

public interface DeviceConnection {
    Task<Void> registerListener(String namespace, String message);
}
