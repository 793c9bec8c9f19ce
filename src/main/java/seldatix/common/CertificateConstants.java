/*
 * Builds four CertificateBytes constants once, when the class is loaded. Each one is made from a
 * label string that toLatin1Bytes turns into bytes, wrapped in a RawCertificate.
 */
package seldatix.common;

/**
 * The signing certificates the allowlist names. This build holds no real certificate: each entry
 * is placeholder bytes that no installed package is signed with.
 */
public final class CertificateConstants {
    public static final CertificateBytes GMS_CERT = placeholder("gms release (placeholder, no certificate)");
    public static final CertificateBytes GMS_DEBUG_CERT = placeholder("gms debug (placeholder, no certificate)");
    public static final CertificateBytes VENDING_CERT = placeholder("vending release (placeholder, no certificate)");
    public static final CertificateBytes VENDING_DEBUG_CERT = placeholder("vending debug (placeholder, no certificate)");

    /**
     * Private, so the class only holds its static fields and is never instantiated.
     */
    private CertificateConstants() {
    }

    private static CertificateBytes placeholder(String text) {
        return new RawCertificate(CertificateBytes.toLatin1Bytes(text));
    }
}
