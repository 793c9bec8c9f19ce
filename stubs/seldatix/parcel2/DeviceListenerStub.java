// Stand-in for the Cast SDK's device listener of the old device client: the client its dispatch tasks reach.
package seldatix.parcel2;

public class DeviceListenerStub {
    public final CastDeviceClient client;

    public DeviceListenerStub(CastDeviceClient client) {
        this.client = client;
    }
}
