/*
 * Binder interface whose every method may throw RemoteException; it covers bundle registration and
 * matching, selection by string or by index, reset and clear, state and id queries, extras lookup
 * by string, and attaching a RouterCallback.
 */
package seldatix.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface CastSessionCallback extends IInterface {

    void unselect(int i) throws RemoteException;

    void unregisterBundle(Bundle bundle) throws RemoteException;

    boolean isMatching(Bundle bundle, int i) throws RemoteException;

    void registerBundle(Bundle bundle, int i) throws RemoteException;

    void clear() throws RemoteException;

    void select(String str) throws RemoteException;

    void reset() throws RemoteException;

    String getId() throws RemoteException;

    boolean isActive() throws RemoteException;

    boolean isSelected() throws RemoteException;

    /**
     * RouterCallback is implemented on the calling side by MediaRouterCallbackProxy.
     */
    void addCallback(Bundle bundle, RouterCallback callback) throws RemoteException;

    Bundle getExtras(String str) throws RemoteException;
}
