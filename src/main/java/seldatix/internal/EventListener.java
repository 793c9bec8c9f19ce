package seldatix.internal;

/** Receives the answer to a measurement service request. */
public interface EventListener {
}
