/*
 * Gives callers a task type that does not expose the bolts wrapper. submit runs the callable on
 * the given executor through seldatix.tasks.Continuation.supply, and continueWith chains the next
 * step after it.
 */
package seldatix.task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * The task under this name: its result, a blocking wait and a continuation on an executor. The one
 * implementation is {@link seldatix.tasks.Continuation}.
 */
public interface Continuation<T> {

    static <T> Continuation<T> submit(Callable<T> callable, Executor executor) {
        return seldatix.tasks.Continuation.supply(callable, executor);
    }

    T getResult();

    void await() throws InterruptedException;

    <R> Continuation<R> continueWith(seldatix.bolts.Continuation<T, R> continuation, Executor executor);
}
