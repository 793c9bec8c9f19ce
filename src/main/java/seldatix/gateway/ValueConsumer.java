package seldatix.gateway;

/**
 * {@link ResultConsumer} under another name.
 */
public interface ValueConsumer<T> extends ResultConsumer<T> {
}
