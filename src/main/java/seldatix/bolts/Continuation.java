/*
 * Generic callback: T is the result type of the completed task, R is the type then returns, and
 * then may throw any Exception.
 */
package seldatix.bolts;

/**
 * The step that runs when a task completes; it gets the completed task.
 */
public interface Continuation<T, R> {
    R then(seldatix.tasks.Continuation<T> task) throws Exception;
}
