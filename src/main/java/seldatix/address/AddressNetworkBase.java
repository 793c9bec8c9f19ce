/*
 * Declares an abstract factory that builds sections and addresses from segment arrays, byte arrays
 * or an existing section, by extending the ipaddr library's ParsedAddressCreator and serving as
 * its segment creator. Each construction method is abstract, so a concrete subclass decides the
 * section type R and address type T. The class holds no state beyond its serial version.
 */
package seldatix.address;

import inet.ipaddr.AddressNetwork;

import inet.ipaddr.AddressSection;
import inet.ipaddr.AddressSegment;
import inet.ipaddr.format.validate.ParsedAddressCreator;

/**
 * Creates addresses and sections from segments or bytes.
 */
public abstract class AddressNetworkBase<T extends inet.ipaddr.Address,
        R extends AddressSection,
        E extends AddressSection,
        S extends AddressSegment>
        extends ParsedAddressCreator<T, R, E, S>
        implements AddressNetwork.AddressSegmentCreator<S> {

    private static final long serialVersionUID = 4L;

    /**
     * Redeclared abstract so every concrete creator must build its own section type R from a
     * segment array.
     */
    @Override
    public abstract R createSectionInternal(S[] segments);

    @Override
    public abstract R createPrefixedSectionInternal(S[] segments, Integer prefixLength, boolean addSegmentsToCache);

    public abstract T createAddressFromSegments(S[] segments, Integer prefixLength, boolean addSegmentsToCache);

    public abstract R createSection(S[] segments, int adjustedPrefix, boolean checkMask);

    public abstract R createSectionFromBytes(byte[] bytes, int endIndex, Integer prefix, boolean copy);

    public abstract T createAddressFromSection(R section);

    public abstract AddressNetwork<S> getNetwork();

    public abstract T createAddress(S[] byAllSegments);

    public abstract T createPrefixedAddress(S[] segments, Integer prefixLength);
}
