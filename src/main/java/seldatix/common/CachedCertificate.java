/*
 * Lazily produces certificate bytes for subclasses and keeps them only through a weak reference,
 * so the array can be reclaimed and then rebuilt by computeBytes on a later getBytes call.
 */
package seldatix.common;

import java.lang.ref.WeakReference;

public abstract class CachedCertificate extends CertificateBytes {
    /**
     * Shared sentinel whose get() returns null, so the first getBytes call on each instance always
     * computes.
     */
    public static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);
    public WeakReference<byte[]> cachedRef;

    public CachedCertificate(byte[] prefix) {
        super(prefix);
        this.cachedRef = EMPTY_REF;
    }

    public abstract byte[] computeBytes();

    // Recomputes the bytes whenever the weakly held copy has been collected.
    @Override // seldatix.common.CertificateBytes
    public final byte[] getBytes() {
        // The lock stops two threads from computing and swapping the reference at the same time.
        // The local strong variable keeps the array alive until it is returned.
        synchronized (this) {
            byte[] bytes = this.cachedRef.get();
            if (bytes == null) {
                bytes = computeBytes();
                this.cachedRef = new WeakReference<>(bytes);
            }
            return bytes;
        }
    }
}
