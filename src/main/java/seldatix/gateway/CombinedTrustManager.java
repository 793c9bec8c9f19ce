/*
 * Validates certificate chains against the platform's default trust anchors first and, when those
 * reject a chain, against the anchors of a supplied KeyStore. The constructor builds both
 * X509TrustManager instances through createTrustManager. The check methods fall back from the
 * system manager to the custom one, so a chain passes if either accepts it. getAcceptedIssuers
 * merges the issuers of both.
 */
package seldatix.gateway;

import android.annotation.SuppressLint;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

@SuppressLint("CustomX509TrustManager")
public class CombinedTrustManager implements X509TrustManager {
    @NonNull
    public final X509TrustManager systemTrustManager;

    @NonNull
    public final X509TrustManager customTrustManager;

    public CombinedTrustManager(@NonNull KeyStore keyStore) throws Exception {
        // A null KeyStore makes TrustManagerFactory.init load the platform's default trust
        // anchors.
        this.systemTrustManager = createTrustManager(null);

        this.customTrustManager = createTrustManager(keyStore);
    }

    @NonNull
    public final X509TrustManager createTrustManager(@Nullable KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory
                .getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        // The cast assumes the first manager is an X509TrustManager; any other type throws
        // ClassCastException.
        return ((X509TrustManager) trustManagerFactory.getTrustManagers()[0]);
    }

    @NonNull
    public X509TrustManager getSystemTrustManager() {
        return systemTrustManager;
    }

    @Override
    public void checkClientTrusted(@NonNull X509Certificate[] chain, @NonNull String authType) throws CertificateException {
        try {
            systemTrustManager.checkClientTrusted(chain, authType);
        } catch (CertificateException ex1) {
            customTrustManager.checkClientTrusted(chain, authType);
        }
    }

    @Override
    public void checkServerTrusted(@NonNull X509Certificate[] chain, @NonNull String authType) throws CertificateException {
        try {
            systemTrustManager.checkServerTrusted(chain, authType);
        } catch (CertificateException ex1) {
            customTrustManager.checkServerTrusted(chain, authType);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        X509Certificate[] a1 = systemTrustManager.getAcceptedIssuers();
        X509Certificate[] a2 = customTrustManager.getAcceptedIssuers();
        // Copies the system issuers into a longer array, then appends the custom issuers after
        // them; for example, 3 system and 2 custom issuers give 5 entries, with the custom ones at
        // indices 3 and 4.
        X509Certificate[] result = Arrays.copyOf(a1, a1.length + a2.length);
        System.arraycopy(a2, 0, result, a1.length, a2.length);
        return result;
    }
}
