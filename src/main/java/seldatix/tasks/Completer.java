/*
 * Each method forwards to its ContinuationSource counterpart, so the single-completion rule
 * applies here too, and every getTask call returns a new wrapper of the same task.
 */
package seldatix.tasks;

/**
 * {@link ContinuationSource} under the names complete, fail and getTask.
 */
public class Completer<T> extends ContinuationSource<T> {

    public void complete(T result) {
        setResult(result);
    }

    public void fail(Exception error) {
        setError(error);
    }

    public Continuation<T> getTask() {
        return getContinuation();
    }
}
