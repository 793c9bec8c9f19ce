/*
 * Each fluent setter stores one value and returns the same builder, so calls can be chained in any
 * order before build. Nothing is checked: an unset name or list stays null, and an unset
 * minVersion stays 0 in the built requirement.
 */
package seldatix.common;

import java.util.List;

/** Collects the parts of a PackageRequirement. */
public final class PackageRequirementBuilder {
    private String packageName;
    private long minVersion;
    private List<byte[]> primaryCertificates;
    private List<byte[]> secondaryCertificates;

    public PackageRequirementBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public PackageRequirementBuilder setMinVersion(long minVersion) {
        this.minVersion = minVersion;
        return this;
    }

    public PackageRequirementBuilder setPrimaryCertificates(List<byte[]> certificates) {
        this.primaryCertificates = certificates;
        return this;
    }

    public PackageRequirementBuilder setSecondaryCertificates(List<byte[]> certificates) {
        this.secondaryCertificates = certificates;
        return this;
    }

    /**
     * Each call creates a new PackageRequirement that shares the builder's current list
     * references, so the builder can be used again for another requirement.
     */
    public PackageRequirement build() {
        return new PackageRequirement(packageName, minVersion, primaryCertificates, secondaryCertificates);
    }
}
