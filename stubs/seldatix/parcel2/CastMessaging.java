// Stand-in for the Cast SDK's Cast messaging holder under the name the old media player takes.
package seldatix.parcel2;

public interface CastMessaging {
    interface MessageReceivedCallback extends Channel.MessageReceivedCallback {
    }
}
