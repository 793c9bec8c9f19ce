package com.facebook.shimmer.config;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.AdSize;

import org.json.JSONObject;

/**
 * Static entry points for the screens. Each call forwards to the coordinator a (or to j for the
 * start-up config); every listener has a single method, so Kotlin callers can pass a lambda.
 */
public class MainInterface_v2 {
    /** Colours and backgrounds the native binders in a read. */
    public static int native_bg_main;
    public static int native_drawable;
    public static int native_text_color;
    public static int textcolor;

    public enum Banner_size_banner {
        BANNER_50,
        LARGE_BANNER_100,
        MEDIUM_RECTANGLE_250
    }

    public interface LoadData {
        void ReLoad(String pid);

        void onExtradata(JSONObject obj);

        void onSuccess();
    }

    public interface OpenAdListener {
        void onAdClosed();
    }

    public interface InterAdListener {
        void onAdClosed();
    }

    public interface BackInterAdListener {
        void onAdClosed();
    }

    public interface RewardAdListener {
        void onAdClosed();
    }

    public static void Initmain(Activity activity, LoadData loadData) {
        j.a(activity).b(activity, loadData);
    }

    public static void Show_SplashOpen(Activity activity, OpenAdListener listener) {
        a.K0(activity).K(activity, listener);
    }

    /**
     * The AdMob size is the adaptive width of the screen; the Audience Network size follows the
     * requested height.
     */
    public static void Show_banner(Activity activity, ViewGroup group, Banner_size_banner bannerSize) {
        AdSize facebookAdSize;
        switch (bannerSize) {
            case LARGE_BANNER_100:
                facebookAdSize = AdSize.BANNER_HEIGHT_90;
                break;
            case MEDIUM_RECTANGLE_250:
                facebookAdSize = AdSize.RECTANGLE_HEIGHT_250;
                break;
            default:
                facebookAdSize = AdSize.BANNER_HEIGHT_50;
                break;
        }
        a.K0(activity).E0(activity, group, a.K0(activity).p(activity), facebookAdSize, bannerSize);
    }

    /** The capped interstitial: k's e decides how often an ad is shown. */
    public static void Show_inter(Activity activity, InterAdListener listener) {
        a.K0(activity).J(activity, listener);
    }

    public static void Show_backinter(Activity activity, BackInterAdListener listener) {
        a.K0(activity).I(activity, listener);
    }

    public static void Show_native(Activity activity, ViewGroup group, int admobLayout, int fbLayout,
            Banner_size_banner bannerSize) {
        a.K0(activity).y(activity, group, admobLayout, fbLayout, bannerSize);
    }
}
