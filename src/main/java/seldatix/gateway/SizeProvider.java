package seldatix.gateway;

/**
 * Holds a size value.
 */
public interface SizeProvider {
    /**
     * @param size value to store.
     */
    void setSize(long size);

    /**
     * @return stored size.
     */
    long getSize();
}
