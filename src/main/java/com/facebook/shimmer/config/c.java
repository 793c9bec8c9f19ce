package com.facebook.shimmer.config;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Notices shown instead of an ad. Neither calls the ad listener.
 */
public class c {

    /** Shown when DimensionUtil reports a restricted device. */
    public static void b(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Ads can't be shown on this device.")
                .setPositiveButton("OK", null)
                .show();
    }

    /** Shown when there is no network connection. */
    public static void p(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("No internet connection. Please check your network and try again.")
                .setPositiveButton("OK", null)
                .show();
    }
}
