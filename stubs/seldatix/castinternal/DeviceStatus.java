// Stand-in for the Cast SDK's device status parcel under the name the old device client takes: cast3.u0.
package seldatix.castinternal;

public class DeviceStatus extends seldatix.cast3.u0 {
}
