/*
 * Shows a native ad in a caller-supplied ViewGroup with caller colours, trying ad units and then
 * platforms in turn. The public showColoredBanner first checks DimensionUtil's ads and native
 * flags. It then resets the tier counter and dispatches on the primary platform; the overload
 * picks the AdMob path or the ColoredBannerAdLoader path, or hides the group. loadAd walks the
 * unit list X by index t, retrying on each failure, and hands off to FallbackColoredBannerLoader
 * once the list is used up. The counters t and p and the preloaded n are read and written on
 * a.K0(activity), not kept in this singleton.
 */
package seldatix.admob;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.config.MainInterface_v2;
import com.facebook.shimmer.config.a;
import com.facebook.shimmer.config.k;

import java.util.ArrayList;

import seldatix.ads.AdLoadListener;
import seldatix.ads.AdLoader;
import seldatix.ads.AdRequest;
import seldatix.ads.LoadAdError;
import seldatix.fallback.FallbackColoredBannerLoader;
import seldatix.formats.NativeAdOptions;
import seldatix.nativead.AdmobNativeAd;
import seldatix.nativeads.ColoredBannerAdLoader;
import seldatix.texts.DimensionUtil;

/**
 * AdMob natives in the coordinator's own layout with caller colours (a.x), and the preload of the
 * next AdMob native into a.n. Audience Network natives go to ColoredBannerAdLoader. The tier
 * counter p and the unit index t are shared with a.K0(activity).
 */
public class AdmobAdLoader {
    /**
     * Created lazily by getInstance; the Activity argument is not kept, so one loader serves every
     * screen.
     */
    public static AdmobAdLoader instance;

    public static AdmobAdLoader getInstance(Activity activity) {
        if (instance == null) {
            instance = new AdmobAdLoader();
        }
        return instance;
    }

    /**
     * Preloads into a.n only while it is empty, from the unit of X at t (index 0 for a one-unit
     * list). a.C then binds it without another request.
     */
    public void preloadNextAd(Activity activity) {
        // Checked first, so an ad already held in n is not replaced.
        if (a.K0(activity).n == null) {
            // A one-unit list always uses index 0, so a t left over from a longer list cannot
            // index past it.
            if (k.a(activity).X.size() != 1) {
                a.K0(activity).N0(activity, k.a(activity).X.get(a.K0(activity).t));
            } else {
                a.K0(activity).N0(activity, k.a(activity).X.get(0));
            }
        }
    }

    /**
     * With ads or natives off the container is hidden. Otherwise p is reset and the chain starts
     * at the primary platform.
     */
    public void showColoredBanner(Activity activity, ViewGroup group, int nativeDrawable, int nativeTextColor,
            int nativeBackground, int textColor, MainInterface_v2.Banner_size_banner bannerSize) {
        if (DimensionUtil.getInstance(activity).adsEnabled(activity) == 0
                || DimensionUtil.getInstance(activity).nativeEnabled(activity) == 0) {
            group.setVisibility(View.GONE);
            return;
        }
        // p starts at 0 for every new request. Each unit list that is used up later raises it by
        // one.
        a.K0(activity).p = 0;
        // k.a(activity).o supplies the primary platform name for the overload.
        showColoredBanner(activity, group, nativeDrawable, nativeTextColor, nativeBackground, textColor, bannerSize,
                k.a(activity).o);
    }

    /**
     * Platform dispatch, also used by FallbackColoredBannerLoader for the tier platforms. For
     * AdMob the colours go to the MainInterface_v2 fields a's binders read (as a.w does), and the
     * preloaded a.n is bound when present. A platform with no native path hides the container.
     */
    public void showColoredBanner(Activity activity, ViewGroup group, int nativeDrawable, int nativeTextColor,
            int nativeBackground, int textColor, MainInterface_v2.Banner_size_banner bannerSize, String platform) {
        a manager = a.K0(activity);
        // The order of checks matters: a platform for which both o and U0 return 1 takes the AdMob
        // path.
        if (manager.o(activity, platform) == 1) {
            // These are static fields, so the colours stay set for any later binding that reads
            // them, on any screen.
            MainInterface_v2.native_drawable = nativeDrawable;
            MainInterface_v2.native_text_color = nativeTextColor;
            MainInterface_v2.native_bg_main = nativeBackground;
            MainInterface_v2.textcolor = textColor;
            // n is passed to P but not cleared here, and preloadNextAd requests nothing while it
            // stays non-null.
            if (manager.n != null) {
                manager.P(activity, manager.n, group);
            } else {
                loadAd(activity, group, nativeDrawable, nativeTextColor, nativeBackground, textColor, bannerSize);
            }
        } else if (manager.U0(activity, platform) == 1) {
            ColoredBannerAdLoader.getInstance(activity).loadBanner(activity, group, nativeDrawable, nativeTextColor,
                    nativeBackground, textColor, bannerSize);
        } else {
            // GONE, so the container takes no layout space.
            group.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the unit of X at t (index 0 for a one-unit list); a.P binds it. A failure tries the
     * next unit; after the last one t is reset and p moves to the next tier.
     */
    private void loadAd(Activity activity, ViewGroup group, int nativeDrawable, int nativeTextColor,
            int nativeBackground, int textColor, MainInterface_v2.Banner_size_banner bannerSize) {
        a manager = a.K0(activity);
        ArrayList<String> adUnits = k.a(activity).X;
        // Same one-unit rule as preloadNextAd. For longer lists the failure path raises t only
        // while it is below size - 1 and resets it to 0 afterwards.
        String adUnitId = adUnits.size() == 1 ? adUnits.get(0) : adUnits.get(manager.t);
        // One request for the chosen unit, with default AdRequest and NativeAdOptions, a listener
        // for the loaded native ad and a listener for failure.
        new AdLoader.Builder(activity, adUnitId).forNativeAd(new AdmobNativeAd.OnLoadedListener() {
            @Override
            public void onNativeAdLoaded(AdmobNativeAd nativeAd) {
                // The loaded ad goes straight to manager.P with the target group; it is not stored
                // in n.
                manager.P(activity, nativeAd, group);
            }
        }).withAdListener(new AdLoadListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                error.getMessage();
                // With three units, failures at t 0 and 1 retry with t 1 and 2, and a failure at t
                // 2 moves on to the else branch.
                if (manager.t < adUnits.size() - 1) {
                    manager.t++;
                    loadAd(activity, group, nativeDrawable, nativeTextColor, nativeBackground, textColor, bannerSize);
                } else {
                    // With a single unit the first failure comes here directly, since 0 < 0 is
                    // false.
                    manager.t = 0;
                    // Raised before the handoff, so FallbackColoredBannerLoader already sees the
                    // new value when it runs.
                    manager.p++;
                    FallbackColoredBannerLoader.getInstance(activity).loadBanner(activity, group, nativeDrawable,
                            nativeTextColor, nativeBackground, textColor, bannerSize);
                }
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build().loadAd(new AdRequest.Builder().build());
    }
}
