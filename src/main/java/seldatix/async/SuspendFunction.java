/*
 * Single-method interface: invoke takes a Continuation and returns an Object.
 */
package seldatix.async;

/**
 * A suspended call that resumes with the given continuation.
 */
public interface SuspendFunction {
    Object invoke(Continuation<?> input);
}
