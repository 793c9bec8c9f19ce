/*
 * Static helpers used across the app: a RecyclerView row-spacing decoration, process-wide HTTPS
 * defaults that pass certificate and hostname checks on to the platform's own checks, URL parsing
 * into host and trailing domain, duration text, keyboard hiding and a running-service lookup. The
 * methods share no state. getDomainName builds on getHost, and the trust manager installed by
 * installDefaultTrustChecks calls defaultTrustManager on every check.
 */
package seldatix.videocast;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class AndroidUtils {

    /**
     * The context is captured, so the spacing is recomputed from current display metrics each time
     * offsets are asked for; the inherited offsets are replaced by equal top and bottom space.
     */
    public static DividerItemDecoration createDivider(final Context context) {
        return new DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                // Add the spacing as padding to the top and bottom of each item
                int eightDpPx = (int) Math.ceil(TypedValue
                        .applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                4f, context.getResources().getDisplayMetrics()));
                // 4 sp is scaled by the display metrics and rounded up, so a scale of 2.0 gives 8
                // px on each side, 16 px between rows.
                rect.top = eightDpPx;
                rect.bottom = eightDpPx;
            }
        };
    }

    public static void installDefaultTrustChecks() {
        // Create a trust manager that validates certificate chains with the platform defaults
        TrustManager[] trustManagers = new TrustManager[] {new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain,
                                           String authType) throws CertificateException {
                // A fresh default trust manager is looked up on each check; a lookup failure
                // surfaces as CertificateException and fails the check.
                defaultTrustManager().checkClientTrusted(chain, authType);
            }
            @Override
            public void checkServerTrusted(X509Certificate[] chain,
                                           String authType) throws CertificateException {
                defaultTrustManager().checkServerTrusted(chain, authType);
            }
            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return null;
            }
        }
        };

        // Install the trust manager
        SSLContext sc;
        // If getInstance or init throws, the exception is only printed and neither
        // HttpsURLConnection default changes, since both setters come after init.
        try {
            sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagers, new java.security.SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());

            // Create host name verifier that applies the previous default check
            final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            // defaultVerifier is read before the new verifier is installed, so the wrapper calls
            // the previous verifier rather than itself; reading it afterwards would recurse.
            HostnameVerifier hostnameVerifier = new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return defaultVerifier.verify(hostname, session);
                }
            };

            HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }


    }

    /**
     * A null KeyStore makes the factory use the system's default trust store; the first
     * X509TrustManager is returned, and factory errors or finding none both become
     * CertificateException.
     */
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager");
    }

    public static String getDomainName(String url) {
        String host = getHost(url);

        // Keep only the part after the second-to-last dot
        int dot = host.indexOf('.');
        int sec = host.lastIndexOf('.');
        int index = 0;
        String domainname = "";
        while (dot < sec) {
            index = dot + 1;
            dot = host.indexOf('.', index);
       }
        if (index > 0) {
            domainname = host.substring(index);
        } else {
            domainname = host;
        }

        return domainname;
    }

    public static String getHost(String url) {
        if (url == null || url.length() == 0)
            return "";

        int doubleslash = url.indexOf("//");
        if (doubleslash == -1)
            doubleslash = 0;
        else
            doubleslash += 2;

        int end = url.indexOf('/', doubleslash);
        end = end >= 0 ? end : url.length();

        int port = url.indexOf(':', doubleslash);
        end = (port > 0 && port < end) ? port : end;

        return url.substring(doubleslash, end);
    }

    /**
     * Minutes and seconds are remainders after whole hours and minutes: 3725000 ms gives "1h 2m
     * 5s", 65000 ms gives "1m 5s", and 900 ms gives "0s".
     */
    public static String formatDuration(long milliseconds) {
        long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.HOURS.toMinutes(hours);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds));
        if (hours>0)
            return (hours+"h "+minutes+"m "+seconds+"s");
        else if(minutes>0)
            return (minutes+"m " + seconds+"s");
        else
            return (TimeUnit.MILLISECONDS.toSeconds(milliseconds) +"s");

    }

    /**
     * Does nothing when the input method service is unavailable or the token is null.
     */
    public static void hideKeyboard(Activity activity, IBinder windowToken){
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        if(imm!=null && windowToken!=null)
            imm.hideSoftInputFromWindow(windowToken, 0);
    }


    /**
     * Compares fully qualified class names against every service the ActivityManager reports; no
     * ActivityManager counts as not running.
     */
    public static boolean isServiceRunning(Class<?> serviceClass, Context c) {
        ActivityManager manager = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
        if(manager!=null) {
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

}
