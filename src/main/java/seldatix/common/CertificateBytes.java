/*
 * Base for certificate byte holders: a 25-byte prefix fixes the hash, subclasses supply the full
 * bytes, and equality accepts any CertificateData whose hash matches and whose unwrapped bytes are
 * equal.
 */
package seldatix.common;

import android.os.RemoteException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import seldatix.annotation.Nullable2;
import seldatix.fragment.ObjectWrapper;
import seldatix.fragment.ObjectWrappers;
import seldatix.internal.CertificateData;
import seldatix.internal.CertificateDataStub;
import seldatix.internal.Preconditions;

public abstract class CertificateBytes extends CertificateDataStub {
    public final int hash;

    // The hash is taken over the 25-byte prefix that identifies the certificate.
    public CertificateBytes(byte[] prefix) {
        // A prefix of any other length fails the argument check, so every subclass must pass
        // exactly 25 bytes.
        Preconditions.checkArgument(prefix.length == 25);
        this.hash = Arrays.hashCode(prefix);
    }

    /**
     * ISO-8859-1 is a charset every Java platform must support, so the AssertionError path is not
     * expected to run.
     */
    public static byte[] toLatin1Bytes(String text) {
        try {
            return text.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    public abstract byte[] getBytes();

    @Override // seldatix.internal.CertificateData
    public final int getHash() {
        return this.hash;
    }

    @Override // seldatix.internal.CertificateData
    public final ObjectWrapper getWrappedBytes() {
        return ObjectWrappers.wrap(getBytes());
    }

    @Override
    public final boolean equals(@Nullable2 Object obj) {
        // The other side is reached through the CertificateData interface and may be remote; a
        // RemoteException during the comparison counts as not equal.
        if (obj != null && (obj instanceof CertificateData)) {
            try {
                CertificateData certificateData = (CertificateData) obj;
                // A hash mismatch rules out equality before the other side's bytes are fetched and
                // unwrapped.
                if (certificateData.getHash() != this.hash) {
                    return false;
                }
                ObjectWrapper wrapper = certificateData.getWrappedBytes();
                if (wrapper == null) {
                    return false;
                }
                return Arrays.equals(getBytes(), (byte[]) ObjectWrappers.unwrap(wrapper));
            } catch (RemoteException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Equal objects must have matching hashes under equals, so returning the prefix hash keeps
     * hashCode consistent with it.
     */
    @Override
    public final int hashCode() {
        return this.hash;
    }
}
