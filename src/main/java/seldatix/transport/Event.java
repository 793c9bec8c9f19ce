/*
 * Immutable event. Only the two factories build it, and they differ just in the firstData flag
 * that a Transport can read.
 */
package seldatix.transport;

/** A payload handed to a Transport, with its code and whether it is the sender's first data. */
public final class Event<T> {
    public final int code;
    public final T payload;
    public final boolean firstData;

    /**
     * Private, so firstData is always set through one of the named factories.
     */
    private Event(int code, T payload, boolean firstData) {
        this.code = code;
        this.payload = payload;
        this.firstData = firstData;
    }

    public static <T> Event<T> firstData(int code, T payload) {
        return new Event<>(code, payload, true);
    }

    public static <T> Event<T> data(int code, T payload) {
        return new Event<>(code, payload, false);
    }
}
