/*
 * Lazily created, process-wide holder of an ad list; nextAd picks an entry by shownCount.
 */
package seldatix.custom;

import android.app.Activity;

import java.util.ArrayList;

/**
 * House ads for the banner, exit and interstitial paths. platformKey is the platform name that
 * selects them; its value is not in this tree, so a config selects house ads by naming the stored
 * placeholder. j fills ads from the remote config's "house_ads" list; with no list nextAd returns
 * null.
 */
public class CustomAdStore {
    public static CustomAdStore instance;
    public String platformKey = "<unset:6>";
    /** Counts the house banners shown; it picks the next ad. */
    public int shownCount = 0;
    public ArrayList<CustomAd> ads = new ArrayList<>();

    /**
     * The activity argument is unused; the first call creates the store and later calls return
     * that same one.
     */
    public static CustomAdStore getInstance(Activity activity) {
        if (instance == null) {
            instance = new CustomAdStore();
        }
        return instance;
    }

    public CustomAd nextAd(Activity activity) {
        if (ads.isEmpty()) {
            return null;
        }
        // The modulo wraps the index: with three ads and shownCount 4, ads.get(1) is returned;
        // nextAd never advances shownCount.
        return ads.get(shownCount % ads.size());
    }
}
