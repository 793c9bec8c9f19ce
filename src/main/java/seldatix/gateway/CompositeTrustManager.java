/*
 * Accepts a certificate chain when either the platform's default trust store or a caller-supplied
 * KeyStore trusts it. The constructor builds one trust manager for each source. Every check method
 * asks the default manager first and retries the same chain with the custom one only when the
 * default throws CertificateException, so the custom manager's own exception is what reaches the
 * caller. Accepted issuers are the two sources' lists joined.
 */
package seldatix.gateway;

import android.annotation.SuppressLint;
import android.os.Build;

import java.net.Socket;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;
import seldatix.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.N)
@SuppressLint("CustomX509TrustManager")
public class CompositeTrustManager extends X509ExtendedTrustManager {

    @NonNull
    public final X509ExtendedTrustManager defaultTrustManager;
    @NonNull
    public final X509ExtendedTrustManager customTrustManager;

    /**
     * Both managers are built at construction, so a KeyStore the factory rejects makes the
     * constructor throw instead of failing a later handshake.
     */
    public CompositeTrustManager(@NonNull final KeyStore trustKeyStore) throws Exception {
        defaultTrustManager = createTrustManager(null);
        customTrustManager = createTrustManager(trustKeyStore);
    }

    @NonNull
    public final X509ExtendedTrustManager createTrustManager(@Nullable KeyStore trustKeyStore) throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trustKeyStore);
        // Only the first manager the factory returns is used, and the cast throws
        // ClassCastException when it is not an X509ExtendedTrustManager.
        return (X509ExtendedTrustManager) tmf.getTrustManagers()[0];
    }


    @NonNull
    public X509TrustManager getDefaultTrustManager() {
        return defaultTrustManager;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        // Only CertificateException triggers the fallback; any other exception from the default
        // manager passes straight through without trying the custom one.
        try {
            defaultTrustManager.checkClientTrusted(x509Certificates, s);
        } catch (CertificateException e) {
            customTrustManager.checkClientTrusted(x509Certificates, s);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s, Socket socket) throws CertificateException {
        try {
            defaultTrustManager.checkClientTrusted(x509Certificates, s, socket);
        } catch (CertificateException e) {
            customTrustManager.checkClientTrusted(x509Certificates, s, socket);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s, SSLEngine sslEngine) throws CertificateException {
        try {
            defaultTrustManager.checkClientTrusted(x509Certificates, s, sslEngine);
        } catch (CertificateException e) {
            customTrustManager.checkClientTrusted(x509Certificates, s, sslEngine);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        try {
            defaultTrustManager.checkServerTrusted(x509Certificates, s);
        } catch (CertificateException e) {
            customTrustManager.checkServerTrusted(x509Certificates, s);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s, Socket socket) throws CertificateException {
        try {
            // The Socket and SSLEngine variants hand the connection object to both attempts, so
            // each delegate can apply its connection-dependent checks.
            defaultTrustManager.checkServerTrusted(x509Certificates, s, socket);
        } catch (CertificateException e) {
            customTrustManager.checkServerTrusted(x509Certificates, s, socket);
        }

    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s, SSLEngine sslEngine) throws CertificateException {
        try {
            defaultTrustManager.checkServerTrusted(x509Certificates, s, sslEngine);
        } catch (CertificateException e) {
            customTrustManager.checkServerTrusted(x509Certificates, s, sslEngine);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        X509Certificate[] defaultIssuers = defaultTrustManager.getAcceptedIssuers();
        X509Certificate[] customIssuers = customTrustManager.getAcceptedIssuers();

        // Default issuers come first and custom ones after: with 3 default and 2 custom issuers
        // the result has 5 entries, indices 0 to 2 from the system store and 3 to 4 from the
        // KeyStore, with duplicates kept.
        X509Certificate[] both = Arrays.copyOf(defaultIssuers, defaultIssuers.length + customIssuers.length);
        System.arraycopy(customIssuers, 0, both, defaultIssuers.length, customIssuers.length);

        return both;
    }
}
