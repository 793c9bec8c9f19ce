/*
 * Lazily created singleton that chooses a platform name and hands it, with the drawable, colour,
 * background and size arguments, to AdmobAdLoader.showColoredBanner. The choice depends only on
 * the p value of a.K0(activity) and on the fields of k.a(activity), read afresh on each call.
 */
package seldatix.fallback;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.config.MainInterface_v2;
import com.facebook.shimmer.config.a;
import com.facebook.shimmer.config.k;

import seldatix.admob.AdmobAdLoader;

/**
 * Next tier of the coloured native chain of AdmobAdLoader and ColoredBannerAdLoader, once a
 * platform has run out of units.
 */
public class FallbackColoredBannerLoader {
    public static FallbackColoredBannerLoader instance;

    public static FallbackColoredBannerLoader getInstance(Activity activity) {
        if (instance == null) {
            instance = new FallbackColoredBannerLoader();
        }
        return instance;
    }

    /**
     * As a.v: a p value of 1, 2 or 3 picks k's s, t or p. Any other value hides the container.
     */
    public void loadBanner(Activity activity, ViewGroup group, int nativeDrawable, int nativeTextColor,
            int nativeBackground, int textColor, MainInterface_v2.Banner_size_banner bannerSize) {
        String platform;
        int tier = a.K0(activity).p;
        if (tier == 1) {
            platform = k.a(activity).s;
        } else if (tier == 2) {
            platform = k.a(activity).t;
        } else if (tier == 3) {
            platform = k.a(activity).p;
        } else {
            // GONE takes the container out of the layout, and the method returns without
            // requesting any banner.
            group.setVisibility(View.GONE);
            return;
        }
        // Drawable, colour and background ids go through unchanged, with the chosen platform
        // passed last.
        AdmobAdLoader.getInstance(activity).showColoredBanner(activity, group, nativeDrawable, nativeTextColor,
                nativeBackground, textColor, bannerSize, platform);
    }
}
