/*
 * Wraps a complete certificate array and hashes its first 25 bytes.
 */
package seldatix.common;

import java.util.Arrays;

public final class RawCertificate extends CertificateBytes {
    public final byte[] bytes;

    public RawCertificate(byte[] certificate) {
        // copyOfRange pads arrays shorter than 25 bytes with zeros, so the length check still
        // passes.
        super(Arrays.copyOfRange(certificate, 0, 25));
        // The array is stored without a copy, so later changes to it show up in getBytes and
        // equals.
        this.bytes = certificate;
    }

    @Override // seldatix.common.CertificateBytes
    public final byte[] getBytes() {
        return this.bytes;
    }
}
