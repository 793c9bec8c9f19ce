/*
 * Runnable that hands one ApplicationStatus received by a DeviceListenerStub to
 * CastDeviceClient.handleApplicationStatus for that stub's client.
 */
package seldatix.parcel2;

import seldatix.cast3.ApplicationStatus;

public final class ResultDispatchTask implements Runnable {
    public final DeviceListenerStub host;
    public final ApplicationStatus result;

    public ResultDispatchTask(DeviceListenerStub listenerStub, ApplicationStatus status) {
        this.host = listenerStub;
        this.result = status;
    }

    @Override
    public final void run() {
        CastDeviceClient.handleApplicationStatus(this.host.client, this.result);
    }
}
