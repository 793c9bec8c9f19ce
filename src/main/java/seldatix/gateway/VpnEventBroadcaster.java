/*
 * Fans events out to four RemoteCallbackList registries of remote callbacks: state changes and
 * errors, messages, traffic counts and parcelables. Registering for traffic or state immediately
 * pushes the current value held in the shared ConnectionState. broadcastTraffic stores the new
 * counts there first, so a later traffic subscriber starts from the latest numbers. Each broadcast
 * runs under this object's lock. A RemoteException from one callback is logged through the Logger,
 * and delivery to the rest continues.
 */
package seldatix.gateway;

import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import seldatix.annotation.NonNull;

import unified.vpn.sdk.VpnState;
import unified.vpn.sdk.u0;
import unified.vpn.sdk.u3;
import unified.vpn.sdk.v0;
import unified.vpn.sdk.w0;
import unified.vpn.sdk.x0;

public class VpnEventBroadcaster {

    @NonNull
    public final Logger errorReporter;
    @NonNull
    public final ConnectionState connectionState;
    @NonNull
    public final RemoteCallbackList<v0> trafficCallbacks = new RemoteCallbackList<>();
    @NonNull
    public final RemoteCallbackList<x0> stateCallbacks = new RemoteCallbackList<>();
    @NonNull
    public final RemoteCallbackList<u0> messageCallbacks = new RemoteCallbackList<>();
    @NonNull
    public final RemoteCallbackList<w0> parcelableCallbacks = new RemoteCallbackList<>();

    public VpnEventBroadcaster(@NonNull Logger errorReporter,
                               @NonNull ConnectionState connectionState) {
        this.errorReporter = errorReporter;
        this.connectionState = connectionState;

    }

    public void addMessageCallback(@NonNull u0 callback) {
        messageCallbacks.register(callback);
    }

    public void addTrafficCallback(@NonNull v0 callback) {
        trafficCallbacks.register(callback);

        try {
            // Sends the stored counters right after registering, so the new callback does not wait
            // for the next broadcastTraffic to get values.
            final @NonNull TrafficStats stats = connectionState.getTrafficStats();
            callback.i0(stats.getBytesRx(), stats.getBytesTx());
        } catch (RemoteException e) {
            errorReporter.errorFrom(e);
        }
    }

    public void addParcelableCallback(@NonNull w0 callback) {
        parcelableCallbacks.register(callback);
    }


    public void addStateCallback(@NonNull x0 callback) {
        stateCallbacks.register(callback);

        try {
            // Likewise pushes the state currently held in ConnectionState, which broadcastState
            // itself does not update.
            callback.U0(connectionState.getState());
        } catch (RemoteException e) {
            errorReporter.errorFrom(e);
        }

    }


    /**
     * The lock matters because beginBroadcast may not be called again on the same list before
     * finishBroadcast, and broadcastState and broadcastError both use stateCallbacks.
     */
    public synchronized void broadcastState(@NonNull VpnState state) {
        final int n = stateCallbacks.beginBroadcast();
        for (int i = 0; i < n; i++) {
            try {
                stateCallbacks.getBroadcastItem(i)
                        .U0(state);
            } catch (RemoteException e) {
                errorReporter.errorFrom(e);
            }
        }
        // finishBroadcast must follow every beginBroadcast; catching RemoteException inside the
        // loop means one failing callback does not skip it.
        stateCallbacks.finishBroadcast();
    }

    public synchronized void broadcastError(@NonNull u3 error) {
        final int n = stateCallbacks.beginBroadcast();
        for (int i = 0; i < n; i++) {
            try {
                // Errors go to the same state callbacks as state changes, each wrapped in a new
                // StateParcel.
                stateCallbacks.getBroadcastItem(i)
                        .s7(new StateParcel(error));
            } catch (RemoteException e) {
                errorReporter.errorFrom(e);
            }
        }
        stateCallbacks.finishBroadcast();
    }

    synchronized public void broadcastMessage(@NonNull String message) {
        final int n = messageCallbacks.beginBroadcast();
        for (int i = 0; i < n; i++) {
            try {
                messageCallbacks.getBroadcastItem(i).R0(message);
            } catch (RemoteException e) {
                errorReporter.errorFrom(e);
            }
        }
        messageCallbacks.finishBroadcast();
    }

    synchronized public void broadcastTraffic(long bytesRx, long bytesTx) {
        // Stored before the fan-out, so a callback added after this broadcast receives these
        // counts from addTrafficCallback.
        connectionState.setTrafficStats(bytesRx, bytesTx);
        final int n = trafficCallbacks.beginBroadcast();
        for (int i = 0; i < n; i++) {
            try {
                trafficCallbacks.getBroadcastItem(i).i0(bytesRx, bytesTx);
            } catch (RemoteException e) {
                errorReporter.errorFrom(e);
            }
        }
        trafficCallbacks.finishBroadcast();
    }

    public synchronized void broadcastParcelable(@NonNull Parcelable parcelable) {
        // One Bundle carrying the parcelable under the key "arg" is built once and handed to every
        // callback.
        final Bundle bundle = new Bundle();
        bundle.putParcelable("arg", parcelable);
        final int n = parcelableCallbacks.beginBroadcast();
        for (int i = 0; i < n; i++) {
            try {
                parcelableCallbacks.getBroadcastItem(i).M7(bundle);
            } catch (RemoteException e) {
                errorReporter.errorFrom(e);
            }
        }
        parcelableCallbacks.finishBroadcast();
    }

    /**
     * Unregistering a callback that was never added just makes RemoteCallbackList.unregister
     * return false.
     */
    public void removeMessageCallback(@NonNull u0 callback) {
        messageCallbacks.unregister(callback);
    }

    public void removeTrafficCallback(@NonNull v0 callback) {
        trafficCallbacks.unregister(callback);
    }

    public void removeParcelableCallback(@NonNull w0 callback) {
        parcelableCallbacks.unregister(callback);
    }

    public void removeStateCallback(@NonNull x0 callback) {
        stateCallbacks.unregister(callback);
    }
}
