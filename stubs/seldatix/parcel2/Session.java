// Stand-in for the Cast SDK's connection of a cast session: sends messages and routes incoming ones.
package seldatix.parcel2;

public interface Session extends DeviceConnection {
    void addMessageReceivedCallbacks(String namespace, Channel.MessageReceivedCallback callback);

    void removeMessageReceivedCallbacks(String namespace);
}
