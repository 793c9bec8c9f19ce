/*
 * Runnable that hands one DeviceStatus received by a DeviceListenerStub to
 * CastDeviceClient.handleDeviceStatus for that stub's client.
 */
package seldatix.parcel2;

import seldatix.castinternal.DeviceStatus;

public final class StatusDispatchTask implements Runnable {
    public final DeviceListenerStub host;
    public final DeviceStatus statusCallback;

    public StatusDispatchTask(DeviceListenerStub listenerStub, DeviceStatus deviceStatus) {
        this.host = listenerStub;
        this.statusCallback = deviceStatus;
    }

    @Override
    public final void run() {
        CastDeviceClient.handleDeviceStatus(this.host.client, this.statusCallback);
    }
}
