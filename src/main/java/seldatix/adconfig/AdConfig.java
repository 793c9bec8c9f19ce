package seldatix.adconfig;

import android.content.Context;

/**
 * House-ad source for the mycustomads screens. No house ads are configured, so getAdData returns
 * null; those screens are only opened when an ad exists.
 */
public class AdConfig {
    public static AdConfig instance;
    /** Counts the house-ad screens closed or shown. */
    public int clickCount = 0;

    public static AdConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AdConfig();
        }
        return instance;
    }

    public AdData getAdData(Context context) {
        return null;
    }
}
