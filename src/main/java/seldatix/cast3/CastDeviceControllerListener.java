/*
 * Binder callbacks for device-controller events: session updates, volume and mute changes,
 * messages, status changes and errors, added devices and binary payloads.
 * CastDeviceControllerListenerStub maps each incoming transaction code to one of these methods, so
 * implementations receive values already decoded from the Parcel.
 */
package seldatix.cast3;

import android.os.IInterface;
import android.os.RemoteException;

import seldatix.cast3.u0;

public interface CastDeviceControllerListener extends IInterface {
    void onSessionUpdated(u0 sessionState) throws RemoteException;

    void onVolumeChanged(int volume) throws RemoteException;

    /**
     * Fed by transaction code 10, which reads the namespace, then requestId, then code.
     */
    void onMessageReceived(String namespace, long requestId, int code) throws RemoteException;

    void onApplicationStatusChanged(int statusCode) throws RemoteException;

    void onNamespaceChanged(String ns, String sessionId) throws RemoteException;

    void onRemoteMessage(String message, long requestId) throws RemoteException;

    void onMuteChanged(int code) throws RemoteException;

    void onDisconnected(int code) throws RemoteException;

    /**
     * Fed by transaction code 4 with the string, double and boolean read in that order.
     */
    void onVolumeUpdate(String endpointId, double level, boolean isMute) throws RemoteException;

    void onStatusError(int code) throws RemoteException;

    void onErrorCode(int code) throws RemoteException;

    void onConnectionError(int code) throws RemoteException;

    void onApplicationStatusUpdate(ApplicationStatus status) throws RemoteException;

    void onDeviceAdded(seldatix.re.d device, String sessionId, String appName, boolean isReconnecting) throws RemoteException;

    void onBinaryMessage(String namespace, byte[] msg) throws RemoteException;
}
