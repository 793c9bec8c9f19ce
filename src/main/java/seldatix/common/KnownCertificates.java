/*
 * Groups the vending and GMS certificate constants into one array.
 */
package seldatix.common;

import seldatix.util.VisibleForTesting;

@VisibleForTesting
public final class KnownCertificates {
    public static final CertificateBytes[] KNOWN_CERTIFICATES = {CertificateConstants.VENDING_CERT, CertificateConstants.GMS_CERT};
}
