/*
 * Runnable that delivers one incoming message, together with the client's device, to the callback
 * registered for its namespace in host.client.messageCallbacks. If the namespace has no callback,
 * the message is logged at debug level and dropped.
 */
package seldatix.parcel2;

public final class MessageDispatchTask implements Runnable {
    public final DeviceListenerStub host;
    public final String namespace;
    public final String message;

    public MessageDispatchTask(DeviceListenerStub listenerStub, String namespace, String message) {
        this.host = listenerStub;
        this.namespace = namespace;
        this.message = message;
    }

    @Override
    public final void run() {
        final DeviceListenerStub host = this.host;
        final String namespace = this.namespace;
        String message = this.message;
        CastApiHolder.MessageReceivedCallback callback;
        // The map's lock is held only for the lookup, so the callback runs without it.
        synchronized (host.client.messageCallbacks) {
            callback = host.client.messageCallbacks.get(namespace);
        }
        if (callback != null) {
            callback.onMessageReceived(CastDeviceClient.getDevice(host.client), namespace, message);
        } else {
            CastDeviceClient.getLogger().debug("Discarded message for unknown namespace '%s'", namespace);
        }
    }
}
