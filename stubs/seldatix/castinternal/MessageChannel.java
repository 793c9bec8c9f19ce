// Stand-in for the Cast SDK's message sink of a cast channel: hands out request ids and sends the
// channel's messages.
package seldatix.castinternal;

public interface MessageChannel {
    long nextRequestId();

    void sendMessage(String namespace, String message, long requestId, String sessionId);
}
