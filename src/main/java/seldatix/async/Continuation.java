package seldatix.async;

/**
 * The task as a suspended call's continuation.
 */
public interface Continuation<T> extends seldatix.task.Continuation<T> {
}
