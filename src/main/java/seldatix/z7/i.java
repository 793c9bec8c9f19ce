package seldatix.z7;

/**
 * Continuation under its minified name.
 */
public interface i<T, R> extends seldatix.bolts.Continuation<T, R> {
}
