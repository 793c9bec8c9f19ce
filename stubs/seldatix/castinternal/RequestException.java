// Stand-in for the Cast SDK's checked exception of a request that can't be sent.
package seldatix.castinternal;

public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
