// Stand-in for the Cast SDK's message sink of a media channel.
package seldatix.remote;

public interface MessageChannel {
    void send(String namespace, String message, long requestId, String path);

    long nextRequestId();
}
