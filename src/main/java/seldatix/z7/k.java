/*
 * Extends seldatix.bolts.Task with three operations. q and u take i steps, and a step given to u
 * must return a k so the chain continues with that task; Z waits at most the given time.
 */
package seldatix.z7;

import java.util.concurrent.TimeUnit;

/**
 * The task under its minified names: q continue, u continue on success with a task, Z wait with a
 * timeout. The one implementation is {@link seldatix.tasks.Continuation}.
 */
public interface k<T> extends seldatix.bolts.Task<T> {

    <R> k<R> q(i<T, R> continuation);

    <R> k<R> u(i<T, k<R>> continuation);

    boolean Z(long timeout, TimeUnit unit) throws InterruptedException;
}
