package seldatix.texts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.facebook.shimmer.config.k;

/**
 * Device and config checks the ad flows run first, plus link helpers.
 */
public class DimensionUtil {
    public static DimensionUtil instance;

    public static DimensionUtil getInstance(Context context) {
        if (instance == null) {
            instance = new DimensionUtil();
        }
        return instance;
    }

    public boolean isRestricted(Activity activity) {
        return false;
    }

    public boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** 1 when the config turns ads on (k's R is set), 0 otherwise. */
    public int adsEnabled(Activity activity) {
        return k.a(activity).R.equals("") ? 0 : 1;
    }

    public int bannerEnabled(Activity activity) {
        return adsEnabled(activity);
    }

    public int nativeEnabled(Activity activity) {
        return adsEnabled(activity);
    }

    public void openLink(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void openUrl(Activity activity, String url) {
        openLink(activity, url);
    }
}
