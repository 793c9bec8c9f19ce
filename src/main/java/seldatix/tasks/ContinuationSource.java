/*
 * Owns one Bolts completion source. getContinuation wraps that same task on every call, so all
 * wrappers see the single result or error set later; Bolts throws if a second one is set.
 */
package seldatix.tasks;

/**
 * Completes a {@link Continuation} from outside: once with a result or an error.
 */
public class ContinuationSource<T> {

    final bolts.TaskCompletionSource<T> source = new bolts.TaskCompletionSource<>();

    public void setResult(T result) {
        source.setResult(result);
    }

    public void setError(Exception error) {
        source.setError(error);
    }

    public Continuation<T> getContinuation() {
        return new Continuation<>(source.getTask());
    }
}
