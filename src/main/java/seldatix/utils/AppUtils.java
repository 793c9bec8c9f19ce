/*
 * Shared, mutable static settings plus three Activity actions that each fire one intent. Rating
 * opens the store listing, sharing sends the listing link as plain text through a chooser, and the
 * privacy action opens PRIVACY_POLICY_URL. The statics carry no synchronisation, so every reader
 * sees whatever the last writer stored.
 */
package seldatix.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * App-wide values that the remote config sets (see cast_SplashActivity.onExtradata) and the start
 * screens' rate, share and privacy actions.
 */
public class AppUtils {

    /** The privacy policy page; the app has no address of its own in its sources. */
    public static final String PRIVACY_POLICY_URL = "https://example.com/privacy";

    public static String inAppPurchase = "";
    /** How many four-icon start screens come before the five-icon one (config start_screen_repeat). */
    public static int startScreenRepeat = 3;
    /**
     * Starts at 0; nothing in this class changes it.
     */
    public static int startScreenCount = 0;

    public static void rateApp(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            // The market: link needs a store app. Without one, ActivityNotFoundException is caught
            // and the store's web page opens instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void shareApp(Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // createChooser makes the user pick the target app each time instead of using a default.
        activity.startActivity(Intent.createChooser(share, "Share via"));
    }

    public static void openPrivacyPolicy(Activity activity) {
        // Not caught here, so when no browser is installed, ActivityNotFoundException reaches the
        // caller.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL)));
    }
}
