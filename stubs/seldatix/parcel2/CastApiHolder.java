// Stand-in for the Cast SDK's Cast API holder: its message callback is the parcel2 channel's.
package seldatix.parcel2;

public class CastApiHolder {
    public interface MessageReceivedCallback extends Channel.MessageReceivedCallback {
    }
}
