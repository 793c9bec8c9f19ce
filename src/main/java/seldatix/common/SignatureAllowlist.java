/*
 * Builds, once at class load, the package requirements for the GMS and vending packages. Each
 * requirement gets a package name, a minimum version, and primary and secondary certificate lists
 * drawn from the certificate constants.
 */
package seldatix.common;

import seldatix.compat.ReadOnlyList;
import seldatix.internal.ShowFirstParty;
import seldatix.sdk.KeepForSdk;

@KeepForSdk
@ShowFirstParty
public class SignatureAllowlist {
    public static final PackageRequirement GMS_CONFIG;
    public static final PackageRequirement VENDING_CONFIG;

    static {
        PackageRequirementBuilder builder = new PackageRequirementBuilder();
        builder.setPackageName("com.google.android.gms");
        builder.setMinVersion(204200000L);
        // GMS accepts both the release and debug GMS certificates as primary, and both vending
        // certificates as secondary.
        builder.setPrimaryCertificates(ReadOnlyList.pair(CertificateConstants.GMS_CERT.getBytes(), CertificateConstants.GMS_DEBUG_CERT.getBytes()));
        builder.setSecondaryCertificates(ReadOnlyList.pair(CertificateConstants.VENDING_CERT.getBytes(), CertificateConstants.VENDING_DEBUG_CERT.getBytes()));
        GMS_CONFIG = builder.build();
        PackageRequirementBuilder vendingBuilder = new PackageRequirementBuilder();
        vendingBuilder.setPackageName("com.android.vending");
        vendingBuilder.setMinVersion(82240000L);
        // The vending requirement takes only the release certificates, one per list, and no debug
        // ones.
        vendingBuilder.setPrimaryCertificates(ReadOnlyList.singleton(CertificateConstants.GMS_CERT.getBytes()));
        vendingBuilder.setSecondaryCertificates(ReadOnlyList.singleton(CertificateConstants.VENDING_CERT.getBytes()));
        VENDING_CONFIG = vendingBuilder.build();
    }
}
