/*
 * Value record whose four values are stored as given and exposed as public final fields. The
 * certificate lists are not copied, so later changes that a caller makes to a list show through
 * here.
 */
package seldatix.common;

import java.util.List;

/**
 * A package the allowlist trusts: its name, the lowest version accepted and the certificates it
 * may be signed with.
 */
public final class PackageRequirement {
    public final String packageName;
    /**
     * Held as a long, so version numbers above Integer.MAX_VALUE still fit.
     */
    public final long minVersion;
    public final List<byte[]> primaryCertificates;
    public final List<byte[]> secondaryCertificates;

    public PackageRequirement(String packageName, long minVersion, List<byte[]> primaryCertificates, List<byte[]> secondaryCertificates) {
        this.packageName = packageName;
        this.minVersion = minVersion;
        this.primaryCertificates = primaryCertificates;
        this.secondaryCertificates = secondaryCertificates;
    }
}
