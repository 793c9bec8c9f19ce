/*
 * Task type that also extends seldatix.task.Continuation. Its static factory d passes the callable
 * and the executor straight to seldatix.tasks.Continuation.supply.
 */
package seldatix.bolts;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * The task under its minified names: F result, J faulted, E error, d call on an executor, r
 * continue on an executor. The one implementation is {@link seldatix.tasks.Continuation}.
 */
public interface Task<T> extends seldatix.task.Continuation<T> {

    /**
     * The Task returned comes directly from supply; d adds no checks of its own.
     */
    static <T> Task<T> d(Callable<T> callable, Executor executor) {
        return seldatix.tasks.Continuation.supply(callable, executor);
    }

    T F();

    boolean J();

    Exception E();

    <R> Task<R> r(Continuation<T, R> continuation, Executor executor);
}
