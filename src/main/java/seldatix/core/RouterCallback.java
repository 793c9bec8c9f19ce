/*
 * Binder interface of media route events; each call takes a route id and an extras Bundle and can
 * throw RemoteException.
 */
package seldatix.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** Media route events, sent over binder to the cast framework's IMediaRouterCallback. */
public interface RouterCallback extends IInterface {

    void onRouteAdded(String routeId, Bundle extras) throws RemoteException;

    void onRouteChanged(String routeId, Bundle extras) throws RemoteException;

    void onRouteRemoved(String routeId, Bundle extras) throws RemoteException;

    void onRouteSelected(String routeId, Bundle extras) throws RemoteException;

    /**
     * Adds an int volume to the route id and extras.
     */
    void onRouteVolumeChanged(String routeId, Bundle extras, int volume) throws RemoteException;
}
