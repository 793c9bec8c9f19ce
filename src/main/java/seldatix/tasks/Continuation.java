/*
 * Wraps one bolts.Task and exposes it through several interfaces, so code written against any of
 * them chains on the same underlying task. Every chaining method hands the step this wrapper
 * rather than the raw bolts task, and wraps the resulting bolts task in a new instance, so every
 * step of a chain sees this class. Instances come only from the static factories and from
 * ContinuationSource, because the constructor is package-private.
 */
package seldatix.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import seldatix.z7.i;
import seldatix.z7.k;

/**
 * The tree's one bolts-style task, on the bolts-tasks library. seldatix.task.Continuation,
 * seldatix.bolts.Task, seldatix.z7.k and seldatix.async.Continuation are its other names, and every
 * continuation step is given this class. Steps without an executor run on the thread that completes
 * the task.
 */
public class Continuation<T> implements k<T>, seldatix.async.Continuation<T> {

    /**
     * Package-private so that unwrap and the chaining methods can reach the bolts task inside
     * another wrapper.
     */
    final bolts.Task<T> task;

    Continuation(bolts.Task<T> task) {
        this.task = task;
    }

    /**
     * No executor is given, so Bolts runs the callable on its immediate executor, normally inline
     * on the calling thread.
     */
    public static <T> Continuation<T> call(Callable<T> callable) {
        return new Continuation<>(bolts.Task.call(callable));
    }

    public static <T> Continuation<T> supply(Callable<T> callable, Executor executor) {
        return new Continuation<>(bolts.Task.call(callable, executor));
    }

    public static <T> Continuation<T> run(Callable<T> callable, Executor executor) {
        return supply(callable, executor);
    }

    /**
     * Takes Object so that results typed as either this class or k can pass through. Null maps to
     * a null task, and any type other than this class fails the cast.
     */
    @SuppressWarnings("unchecked")
    static <R> bolts.Task<R> unwrap(Object continuation) {
        return continuation == null ? null : ((Continuation<R>) continuation).task;
    }

    /**
     * Does not wait for completion, so call await first or read the result inside a step.
     */
    @Override
    public T getResult() {
        return task.getResult();
    }

    public boolean isFaulted() {
        return task.isFaulted();
    }

    public Exception getError() {
        return task.getError();
    }

    @Override
    public void await() throws InterruptedException {
        task.waitForCompletion();
    }

    public <R> Continuation<R> continueWith(seldatix.bolts.Continuation<T, R> continuation) {
        // The step runs even when this task failed or was cancelled, so it must check isFaulted
        // and getError itself; an exception it throws faults the new task.
        return new Continuation<>(task.continueWith(t -> continuation.then(this)));
    }

    @Override
    public <R> Continuation<R> continueWith(seldatix.bolts.Continuation<T, R> continuation, Executor executor) {
        return new Continuation<>(task.continueWith(t -> continuation.then(this), executor));
    }

    public <R> Continuation<R> continueWithTask(seldatix.bolts.Continuation<T, Continuation<R>> continuation) {
        // The step returns a wrapper, and unwrap hands its bolts task to continueWithTask, so the
        // new task finishes when that inner task does.
        return new Continuation<>(task.continueWithTask(t -> unwrap(continuation.then(this))));
    }

    /** Runs the next task only when this one succeeded; a failure passes on unchanged. */
    public <R> Continuation<R> andThen(seldatix.bolts.Continuation<T, Continuation<R>> continuation) {
        return new Continuation<>(task.onSuccessTask(t -> unwrap(continuation.then(this))));
    }

    public <R> Continuation<R> map(seldatix.bolts.Continuation<T, R> continuation) {
        return continueWith(continuation);
    }

    @Override
    public T F() {
        return getResult();
    }

    @Override
    public boolean J() {
        return isFaulted();
    }

    @Override
    public Exception E() {
        return getError();
    }

    @Override
    public <R> Continuation<R> r(seldatix.bolts.Continuation<T, R> continuation, Executor executor) {
        return continueWith(continuation, executor);
    }

    @Override
    public <R> Continuation<R> q(i<T, R> continuation) {
        return continueWith(continuation);
    }

    @Override
    public <R> Continuation<R> u(i<T, k<R>> continuation) {
        // Works like andThen but is typed for k: the step is skipped on failure, and the k it
        // returns must be this class for unwrap's cast to succeed.
        return new Continuation<>(task.onSuccessTask(t -> unwrap(continuation.then(this))));
    }

    @Override
    public boolean Z(long timeout, TimeUnit unit) throws InterruptedException {
        // Returns true when the task finished within the timeout and false when time ran out; the
        // task itself keeps running.
        return task.waitForCompletion(timeout, unit);
    }
}
