/*
 * Pins the certificate types used for signature checks: RawCertificate equality on its full bytes,
 * its binder reply, CachedCertificate's one-time lazy computation and the allowlist contents per
 * package. bytes turns test strings into certificate bytes through CertificateBytes.toLatin1Bytes,
 * so each ASCII character becomes one byte and lengths match the strings.
 */
package seldatix.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import seldatix.fragment.ObjectWrapper;
import seldatix.fragment.ObjectWrappers;

@RunWith(RobolectricTestRunner.class)
public class CertificateAllowlistTest {

    static byte[] bytes(String text) {
        return CertificateBytes.toLatin1Bytes(text);
    }

    @Test
    public void certificatesMatchOnlyOnTheSameBytes() {
        RawCertificate cert = new RawCertificate(bytes("0123456789012345678901234-tail-A"));
        assertEquals(cert, new RawCertificate(bytes("0123456789012345678901234-tail-A")));
        assertEquals(cert.hashCode(), new RawCertificate(bytes("0123456789012345678901234-tail-A")).hashCode());
        // Same 25-byte prefix, so the same hash, but other bytes: refused.
        RawCertificate sameHash = new RawCertificate(bytes("0123456789012345678901234-tail-B"));
        assertEquals(cert.getHash(), sameHash.getHash());
        // Equal hashes are not enough; equality still compares every byte, so a differing tail, a
        // differing first byte or an object of another type are all unequal.
        assertNotEquals(cert, sameHash);
        assertNotEquals(cert, new RawCertificate(bytes("x123456789012345678901234-tail-A")));
        assertNotEquals(cert, "0123456789012345678901234-tail-A");
    }

    @Test
    public void certificateDataAnswersOverTheBinder() throws Exception {
        RawCertificate cert = new RawCertificate(bytes("0123456789012345678901234-tail-A"));
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.common.internal.ICertData");
        data.setDataPosition(0);
        Parcel reply = Parcel.obtain();
        // Code 2 replies with an empty exception header followed by the hash as an int, so the
        // reply must be rewound and readException called before readInt.
        assertTrue(cert.transact(2, data, reply, 0));
        reply.setDataPosition(0);
        reply.readException();
        assertEquals(cert.getHash(), reply.readInt());

        // The wrapped object unwraps to an array equal to getBytes.
        ObjectWrapper wrapped = cert.getWrappedBytes();
        assertArrayEquals(cert.getBytes(), (byte[]) ObjectWrappers.unwrap(wrapped));
    }

    @Test
    public void cachedCertificateComputesOnceAndNeedsA25BytePrefix() {
        int[] computed = {0};
        byte[] full = bytes("0123456789012345678901234-full");
        // Only the first 25 bytes go to the constructor; the full array comes lazily from
        // computeBytes. getBytes keeps the first result, so the second call returns the same
        // instance and computeBytes runs once.
        CachedCertificate cert = new CachedCertificate(Arrays.copyOf(full, 25)) {
            @Override
            public byte[] computeBytes() {
                computed[0]++;
                return full;
            }
        };
        assertSame(full, cert.getBytes());
        assertSame(full, cert.getBytes());
        assertEquals(1, computed[0]);
        // A prefix shorter than 25 bytes is refused at construction, before computeBytes could
        // ever run.
        assertThrows(IllegalArgumentException.class, () -> new CachedCertificate(new byte[24]) {
            @Override
            public byte[] computeBytes() {
                return null;
            }
        });
    }

    @Test
    public void allowlistNamesTheTwoPackagesWithTheirCertificates() {
        // The services entry takes both its release and debug certificates as primary and both
        // store certificates as secondary; the store entry lists only the two release certificates
        // and has its own minimum version.
        PackageRequirement gms = SignatureAllowlist.GMS_CONFIG;
        assertEquals("com.google.android.gms", gms.packageName);
        assertEquals(204200000L, gms.minVersion);
        assertEquals(List.of(CertificateConstants.GMS_CERT.getBytes(), CertificateConstants.GMS_DEBUG_CERT.getBytes()), gms.primaryCertificates);
        assertEquals(List.of(CertificateConstants.VENDING_CERT.getBytes(), CertificateConstants.VENDING_DEBUG_CERT.getBytes()), gms.secondaryCertificates);

        PackageRequirement vending = SignatureAllowlist.VENDING_CONFIG;
        assertEquals("com.android.vending", vending.packageName);
        assertEquals(82240000L, vending.minVersion);
        assertEquals(List.of(CertificateConstants.GMS_CERT.getBytes()), vending.primaryCertificates);
        assertEquals(List.of(CertificateConstants.VENDING_CERT.getBytes()), vending.secondaryCertificates);

        // Known certificates are in a fixed order: the store certificate first, then the services
        // certificate.
        assertEquals(List.of(CertificateConstants.VENDING_CERT, CertificateConstants.GMS_CERT), List.of(KnownCertificates.KNOWN_CERTIFICATES));
        assertNotEquals(CertificateConstants.GMS_CERT, CertificateConstants.GMS_DEBUG_CERT);
    }
}
