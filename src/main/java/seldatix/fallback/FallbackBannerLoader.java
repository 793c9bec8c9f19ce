/*
 * Lazily created singleton that chooses a platform name and passes it, with the layouts and banner
 * size, to AdmobBannerLoader.showBanner. The choice depends only on the p value of a.K0(activity)
 * and on the fields of k.a(activity), both read afresh on every call.
 */
package seldatix.fallback;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.config.MainInterface_v2;
import com.facebook.shimmer.config.a;
import com.facebook.shimmer.config.k;

import seldatix.admob.AdmobBannerLoader;

/**
 * Next tier of the native chain of AdmobBannerLoader and BannerAdLoader, once a platform has run
 * out of units.
 */
public class FallbackBannerLoader {
    public static FallbackBannerLoader instance;

    public static FallbackBannerLoader getInstance(Activity activity) {
        if (instance == null) {
            instance = new FallbackBannerLoader();
        }
        return instance;
    }

    /**
     * As a.v: a p value of 1, 2 or 3 picks k's s, t or p. Any other value hides the container.
     */
    public void loadBanner(Activity activity, ViewGroup group, int admobLayout, int fbLayout,
            MainInterface_v2.Banner_size_banner bannerSize) {
        String platform;
        int tier = a.K0(activity).p;
        if (tier == 1) {
            platform = k.a(activity).s;
        } else if (tier == 2) {
            platform = k.a(activity).t;
        } else if (tier == 3) {
            platform = k.a(activity).p;
        } else {
            // GONE removes the container from the layout, and no banner is requested.
            group.setVisibility(View.GONE);
            return;
        }
        // Only the platform name is decided here; the layouts and size pass through unchanged.
        AdmobBannerLoader.getInstance(activity).showBanner(activity, group, admobLayout, fbLayout, bannerSize, platform);
    }
}
