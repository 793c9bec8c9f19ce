package seldatix.cast2;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import seldatix.wrapper.WrappedObject;

/**
 * Binder interface. Any call can throw RemoteException if the remote side fails.
 */
public interface IQueueService extends IInterface {
    List<QueueItem> getQueueItems() throws RemoteException;

    int[] getItemIds() throws RemoteException;

    WrappedObject getSession() throws RemoteException;
}
