/*
 * Hands out boxed prefix lengths through Integer.valueOf and keeps no table of its own.
 */
package seldatix.address;

/**
 * Shared boxed prefix lengths.
 */
public final class PrefixCache {

    /**
     * Integer.valueOf already shares the boxes of all lengths up to 127, which covers IPv6.
     */
    public static Integer getPrefix(int length) {
        return Integer.valueOf(length);
    }
}
