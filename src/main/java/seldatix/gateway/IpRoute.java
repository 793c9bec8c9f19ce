/*
 * Holds a dotted IPv4 address with its prefix length and can turn the address into an unsigned
 * 32-bit value stored in a long.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;

/**
 * An IPv4 address with a prefix length, e.g. 10.0.0.0/8.
 */
public class IpRoute {

    @NonNull
    public final String address;
    public final int prefixLength;

    public IpRoute(@NonNull String address, int prefixLength) {
        this.address = address;
        this.prefixLength = prefixLength;
    }

    /** For example 192.168.1.1 gives 3232235777. */
    public long getAddressAsLong() {
        long result = 0;
        for (String part : address.split("\\.")) {
            // Each octet shifts the total one byte left; a long keeps results above 2^31 positive,
            // and a non-numeric part throws NumberFormatException.
            result = result * 256 + Long.parseLong(part);
        }
        return result;
    }
}
