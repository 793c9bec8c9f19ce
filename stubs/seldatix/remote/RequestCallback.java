// Stand-in for the Cast SDK's media request tracker callback: onError takes the answer to a request
// id (any status, 0 included); onSuccess is told the request was replaced by a newer one.
package seldatix.remote;

public interface RequestCallback {
    void onSuccess(long requestId);

    void onError(long requestId, int statusCode, Object result);
}
