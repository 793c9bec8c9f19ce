/*
 * A single-method sink; each implementation decides what send does with an Event.
 */
package seldatix.transport;

/** Delivers events carrying payloads of type T. */
public interface Transport<T> {
    void send(Event<T> event);
}
