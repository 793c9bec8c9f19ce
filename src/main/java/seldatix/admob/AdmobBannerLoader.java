/*
 * Same request flow as AdmobAdLoader, without colours or preload. showBanner checks
 * DimensionUtil's ads and native flags, resets manager.p and dispatches on the primary platform
 * k.a(activity).o. The AdMob path loads from X by index t and hands each loaded ad, with a freshly
 * inflated admobLayout, to manager.c0. The U0 path goes to BannerAdLoader with both layouts.
 * Failures step through the units, then reset t, raise p and pass on to FallbackBannerLoader.
 */
package seldatix.admob;

import android.app.Activity;
import android.view.LayoutInflater;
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
import seldatix.fallback.FallbackBannerLoader;
import seldatix.formats.NativeAdOptions;
import seldatix.nativead.AdmobNativeAd;
import seldatix.nativeads.BannerAdLoader;
import seldatix.texts.DimensionUtil;

/**
 * Native ad in the caller's layouts (MainInterface_v2.Show_native through a.y). AdMob natives
 * use admobLayout, Audience Network natives go to BannerAdLoader with fbLayout. The tier counter
 * p and the unit index t are shared with a.K0(activity).
 */
public class AdmobBannerLoader {
    /**
     * Created lazily by getInstance; the Activity argument is not kept.
     */
    public static AdmobBannerLoader instance;

    public static AdmobBannerLoader getInstance(Activity activity) {
        if (instance == null) {
            instance = new AdmobBannerLoader();
        }
        return instance;
    }

    /**
     * With ads or natives off the container is hidden. Otherwise p is reset and the chain starts
     * at the primary platform.
     */
    public void showBanner(Activity activity, ViewGroup group, int admobLayout, int fbLayout,
            MainInterface_v2.Banner_size_banner bannerSize) {
        if (DimensionUtil.getInstance(activity).adsEnabled(activity) == 0
                || DimensionUtil.getInstance(activity).nativeEnabled(activity) == 0) {
            group.setVisibility(View.GONE);
            return;
        }
        // Reset for every new request; each unit list that is used up adds one.
        a.K0(activity).p = 0;
        showBanner(activity, group, admobLayout, fbLayout, bannerSize, k.a(activity).o);
    }

    /**
     * Platform dispatch, also used by FallbackBannerLoader for the tier platforms. A platform
     * with no native path hides the container.
     */
    public void showBanner(Activity activity, ViewGroup group, int admobLayout, int fbLayout,
            MainInterface_v2.Banner_size_banner bannerSize, String platform) {
        // o is checked before U0, so a platform matching both takes the AdMob path.
        if (a.K0(activity).o(activity, platform) == 1) {
            loadAd(activity, group, admobLayout, fbLayout, bannerSize);
        } else if (a.K0(activity).U0(activity, platform) == 1) {
            // Both layout ids and the size are passed on unchanged.
            BannerAdLoader.getInstance(activity).loadBanner(activity, group, admobLayout, fbLayout, bannerSize);
        } else {
            group.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the unit of X at t (index 0 for a one-unit list) and binds it into admobLayout. A
     * failure tries the next unit; after the last one t is reset and p moves to the next tier.
     */
    private void loadAd(Activity activity, ViewGroup group, int admobLayout, int fbLayout,
            MainInterface_v2.Banner_size_banner bannerSize) {
        a manager = a.K0(activity);
        ArrayList<String> adUnits = k.a(activity).X;
        // A one-unit list always uses index 0. Otherwise t picks the unit, and the failure path
        // keeps t below the list size.
        String adUnitId = adUnits.size() == 1 ? adUnits.get(0) : adUnits.get(manager.t);
        new AdLoader.Builder(activity, adUnitId).forNativeAd(new AdmobNativeAd.OnLoadedListener() {
            @Override
            public void onNativeAdLoaded(AdmobNativeAd nativeAd) {
                // A new view is inflated for every loaded ad with no parent, so the root's layout_
                // attributes are not applied at inflation.
                manager.c0(activity, group, LayoutInflater.from(activity).inflate(admobLayout, null), nativeAd);
            }
        }).withAdListener(new AdLoadListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                error.getMessage();
                // With two units, a failure at t 0 retries with t 1; a failure at t 1 resets t to
                // 0 and falls back.
                if (manager.t < adUnits.size() - 1) {
                    manager.t++;
                    loadAd(activity, group, admobLayout, fbLayout, bannerSize);
                } else {
                    manager.t = 0;
                    // Raised before FallbackBannerLoader runs, so it already sees the new value.
                    manager.p++;
                    FallbackBannerLoader.getInstance(activity).loadBanner(activity, group, admobLayout, fbLayout,
                            bannerSize);
                }
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build().loadAd(new AdRequest.Builder().build());
    }
}
