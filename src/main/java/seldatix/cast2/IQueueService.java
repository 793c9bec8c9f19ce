/*
 * Interface exposing queue items, their ids and a wrapped session; each call can fail with
 * RemoteException.
 */
package seldatix.cast2;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import seldatix.fragment.ObjectWrapper;
import seldatix.parcel2.QueueItem;

public interface IQueueService extends IInterface {
    List<QueueItem> getQueueItems() throws RemoteException;

    int[] getItemIds() throws RemoteException;

    ObjectWrapper getSession() throws RemoteException;
}
