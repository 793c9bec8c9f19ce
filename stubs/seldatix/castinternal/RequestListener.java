// Stand-in for the Cast SDK's request tracker callback: how a channel reports the end of one
// request.
package seldatix.castinternal;

public interface RequestListener {
    /**
     * The receiver answered request requestId; payload may carry its custom data.
     */
    void onRequestCompleted(long requestId, int statusCode, Object payload);

    /**
     * A newer request of the same kind took the place of request requestId.
     */
    void onRequestReplaced(long requestId);
}
