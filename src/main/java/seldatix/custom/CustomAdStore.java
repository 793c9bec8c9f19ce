package seldatix.custom;

import android.app.Activity;

/**
 * House ads for the banner, exit and interstitial paths. platformKey is the platform name that
 * selects them; its value is not in this tree, so the stored one matches no configured platform.
 * No house ads are configured, so nextAd returns null.
 */
public class CustomAdStore {
    public static CustomAdStore instance;
    public String platformKey = "<unset:6>";
    /** Counts the house banners shown. */
    public int shownCount = 0;

    public static CustomAdStore getInstance(Activity activity) {
        if (instance == null) {
            instance = new CustomAdStore();
        }
        return instance;
    }

    public CustomAd nextAd(Activity activity) {
        return null;
    }
}
