/*
 * Process-wide singleton holding the house-ad list. getAdData rotates through the list by
 * clickCount modulo its size.
 */
package seldatix.adconfig;

import android.content.Context;

import java.util.ArrayList;

/**
 * House-ad source for the mycustomads screens. j fills ads from the remote config's "house_ads"
 * list; with no list getAdData returns null.
 */
public class AdConfig {
    public static AdConfig instance;
    /** Counts the house-ad screens closed or shown; it picks the next ad. */
    public int clickCount = 0;
    public ArrayList<AdData> ads = new ArrayList<>();

    /**
     * Created lazily on the first call; the context is not used.
     */
    public static AdConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AdConfig();
        }
        return instance;
    }

    public AdData getAdData(Context context) {
        if (ads.isEmpty()) {
            return null;
        }
        // With 3 ads, clickCount 0, 1, 2, 3 picks indices 0, 1, 2, 0.
        return ads.get(clickCount % ads.size());
    }
}
