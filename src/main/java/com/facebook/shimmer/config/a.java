/*
 * Loads and shows banner, native, interstitial, rewarded, app-open and exit-dialog ads, falling
 * back across AdMob, Facebook and CustomAdStore ads, and all of it runs through one shared
 * instance returned by K0. Each public entry point checks the DimensionUtil switches, resets its
 * tier counter and starts with the platform named in k.a(activity).o. The methods o, U0 and S0
 * recognise that platform, and a router sends it to a loader. On a load failure the code first
 * steps an index through that platform's unit list. At the end of the list it raises the tier
 * counter, and E, v, e1, c1 or i1 pick the next platform, until the chain hides the view or calls
 * the stored listener (i, a_4 or b_4). Loaded full-screen ads are cached in fields and preloaded
 * again after dismissal, and the loading dialog C opened by m1 is closed by k1.
 */
package com.facebook.shimmer.config;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.shimmer.R;
import com.facebook.shimmer.config.mycustomads.CustomiseSplashOpenActivity;
import com.facebook.shimmer.config.mycustomads.CustomiseinterActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import seldatix.admob.AdmobAdLoader;
import seldatix.admob.AdmobBannerLoader;
import seldatix.admob.AdmobKeys;
import seldatix.ads.AdLoadListener;
import seldatix.ads.AdLoader;
import seldatix.ads.AdRequest;
import seldatix.ads.AdShowError;
import seldatix.ads.BannerAdSize;
import seldatix.ads.BannerAdView;
import seldatix.ads.BaseBannerAdView;
import seldatix.ads.FullScreenContentCallback;
import seldatix.ads.LoadAdError;
import seldatix.annotation.NonNull;
import seldatix.annotation.RequiresApi;
import seldatix.appopen.AppOpenAd;
import seldatix.custom.CustomAd;
import seldatix.custom.CustomAdStore;
import seldatix.nativeads.ColoredBannerAdLoader;
import seldatix.facebook.FacebookKeys;
import seldatix.formats.NativeAdOptions;
import seldatix.interstitial.AdmobInterstitialAd;
import seldatix.interstitial.AdmobInterstitialLoadCallback;
import seldatix.nativead.AdmobNativeAd;
import seldatix.rewarded.AdmobRewardedAd;
import seldatix.rewarded.AdmobRewardedLoadCallback;
import seldatix.texts.DimensionUtil;
import seldatix.util.FlowKeys;

/**
 * State lives in public fields so that the anonymous callbacks and the a$ helper classes can read
 * and advance it. K0 returns the shared instance F. The constructor only records the activity in
 * the static E, which T, l0, S and q use as their context and to reach k.a(E).
 */
public class a {
    /**
     * Holds the last activity passed to K0 or the constructor. It is static and shared, so the
     * binders that read it build AdOptionsView and read k.a(E) against whichever activity called
     * most recently, not necessarily the one that owns the views being bound.
     */
    public static Activity E;
    /**
     * Shared instance, created on the first K0 call. Nothing here clears it, so tier counters,
     * unit indexes and cached ads carry over from one activity to the next.
     */
    public static a F;
    /**
     * Loading dialog built by m1 and closed by k1. Each m1 call replaces the reference, so only
     * the most recent dialog can be closed through this field.
     */
    public Dialog C;
    /**
     * Listener for the back-press chain, stored by I. The AdMob, Facebook, app-open and custom
     * back paths call it once they finish or give up.
     */
    public MainInterface_v2.BackInterAdListener a_4;
    /**
     * Listener for the rewarded chain, stored by L. It is called after the rewarded video closes
     * or once every tier has been tried.
     */
    public MainInterface_v2.RewardAdListener b_4;
    /**
     * Facebook interstitial for the back chain. q1 creates it when missing, X0 replaces it with a
     * new load, and Q0 rebuilds it after a dismissal.
     */
    public InterstitialAd c_3;
    /**
     * Facebook rewarded video, set by f1 and h1. It is reset to null on a load error in f1 and
     * when the video closes in h1, so a1 knows to preload again.
     */
    public RewardedVideoAd d;
    /**
     * App-open ad for the back chain. M0 preloads it and n shows it, and it is cleared on
     * dismissal so M0 can fill it again.
     */
    public AppOpenAd e_3;
    /**
     * Facebook native shared by y0, d0 and d1. y0 binds it again while it still reports isAdLoaded
     * instead of starting a new request.
     */
    public NativeAd f;
    /**
     * App-open ad for the interstitial chain, preloaded by T0 and shown by m, which also clears
     * and reloads it after dismissal.
     */
    public AppOpenAd h;
    /**
     * Listener for the interstitial chain, stored by J and g0 and called from every interstitial,
     * app-open and custom path of that chain.
     */
    public MainInterface_v2.InterAdListener i;
    /**
     * Facebook interstitial for the interstitial chain, set by u1, b1 and Z0. W0 calls isAdLoaded
     * on it, so it must be assigned before W0 runs.
     */
    public InterstitialAd j;
    /**
     * AdMob interstitial for the back chain. O0 and h0 preload it, l and f show it, and their
     * dismiss handlers set it to null before preloading again.
     */
    public AdmobInterstitialAd k_3;
    /**
     * AdMob rewarded ad preloaded by Y0 through P0. It is null after a failed load.
     */
    public AdmobRewardedAd l;
    /**
     * AdMob interstitial for the interstitial chain. V0 and F0 preload it, k and e show it, and it
     * is set to null on dismissal so V0 fetches another.
     */
    public AdmobInterstitialAd m;
    /**
     * Preloaded AdMob native filled by N0. When it is non-null, C binds it instead of making a
     * network request.
     */
    public AdmobNativeAd n;
    public AppOpenAd g_3 = null;
    /**
     * Banner tier counter. At 0 the platform comes from k.a(activity).o; E maps 1, 2 and 3 to
     * k.a(activity).s, t and p and hides the group for any other value.
     */
    public int o = 0;
    /**
     * Native tier counter. v maps it the same way as o. g1 maps 1 and 2 the same but sends every
     * other value, 0 included, to k.a(activity).p.
     */
    public int p = 0;
    /**
     * Interstitial tier counter, raised on load or show failure; e1 maps 1, 2 and 3 to
     * k.a(activity).s, t and p.
     */
    public int q = 0;
    /**
     * Back-chain tier counter. c1 maps 1, 2 and 3 to k.a(activity).y, z and v, so the back chain
     * reads different config fields from the interstitial chain.
     */
    public int r = 0;
    /**
     * Rewarded tier counter; i1 maps it like q.
     */
    public int s = 0;
    /**
     * Position in the X list for the in-page AdMob native. A one-unit list ignores it and uses
     * index 0.
     */
    public int t = 0;
    /**
     * Position in X used by D0 for the exit-dialog AdMob native whenever X holds more than one
     * unit.
     */
    public int u = 0;
    /**
     * Position in the f0 list for AdMob banners, advanced by G's failure handler.
     */
    public int v = 0;
    /**
     * Position in the b0 list shared by every AdMob interstitial load and preload of both the back
     * and interstitial chains.
     */
    public int w = 0;
    /**
     * Position in the j0 list for AdMob rewarded loads made by c and Y0.
     */
    public int x = 0;
    /**
     * Position in the q0 list for Facebook rewarded loads, walked by h1's error handler.
     */
    public int y = 0;
    /**
     * Position in the n0 list for Facebook banners, walked by f0's error handler.
     */
    public int z = 0;
    /**
     * Position in the o0 list for Facebook natives. The exit dialog in I0 reads it too, so in-page
     * failures also change which unit the dialog requests.
     */
    public int A = 0;
    /**
     * Position in the p0 list for Facebook interstitials, used for both c_3 and j. Only X0
     * advances it.
     */
    public int B = 0;
    public int D = 10000;

    /**
     * Only stores the activity. F is left untouched, so an instance built here does not replace
     * the one K0 hands out.
     */
    public a(Activity activity) {
        E = activity;
    }

    /**
     * This and the other static one-line forwarders take the instance explicitly so anonymous
     * callbacks can call through it. B0 retries the Facebook rewarded load through d with the
     * advanced y.
     */
    public static void B0(a manager, Activity activity) {
        manager.d(activity);
    }

    /**
     * Native-loaded target for C. It binds through P, which also asks AdmobAdLoader to preload the
     * next ad.
     */
    private void D(Activity activity, ViewGroup group, AdmobNativeAd nativeAd) {
        P(activity, nativeAd, group);
    }

    /**
     * Retries the back-chain Facebook interstitial through q1 after X0 has advanced B.
     */
    public static void G0(a manager, Activity activity) {
        manager.q1(activity);
    }

    /**
     * Returns the shared instance, first pointing E at the caller so later binders and q use this
     * activity.
     */
    public static a K0(Activity activity) {
        E = activity;
        // When k.a(activity).E equals the value FlowKeys resolves for the splash mode, the
        // caller's window gets FLAG_SECURE. That flag blocks screenshots and display on non-secure
        // screens for that window. It is set on each matching call and cleared nowhere here.
        if (k.a(activity).E.equals(FlowKeys.resolve(E, FlowKeys.decode(FlowKeys.splashMode(activity))))) {
            E.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (F == null) {
            F = new a(activity);
        }
        return F;
    }

    /**
     * Native-loaded target for D0 when X has several units. tv_nativetext is made visible before
     * k0 writes the call-to-action text into it.
     */
    private void R(Dialog dialog, AdmobNativeAd nativeAd) {
        ((TextView) dialog.findViewById(R.id.tv_nativetext)).setVisibility(View.VISIBLE);
        k0(dialog, nativeAd);
    }

    /**
     * U forwards to s1, V to the Facebook exit binder u, W to the Facebook banner retry z0, X to
     * the AdMob exit binder k0, m0 to o1 and v0 to c.
     */
    public static void U(a manager, Activity activity) {
        manager.s1(activity);
    }

    public static void V(a manager, Activity activity, Dialog dialog, NativeAd nativeAd) {
        manager.u(activity, dialog, nativeAd);
    }

    public static void W(a manager, Activity activity, ViewGroup group, BannerAdSize adSize, AdSize facebookAdSize,
            MainInterface_v2.Banner_size_banner bannerSize) {
        manager.z0(activity, group, adSize, facebookAdSize, bannerSize);
    }

    public static void X(a manager, Dialog dialog, AdmobNativeAd nativeAd) {
        manager.k0(dialog, nativeAd);
    }

    public static void m0(a manager, Activity activity) {
        manager.o1(activity);
    }

    public static void v0(a manager, Activity activity) {
        manager.c(activity);
    }

    /**
     * Binds a Facebook native into group through H, then asks ColoredBannerAdLoader to preload. y0
     * calls it for a cached f and d0 calls it for a freshly loaded one.
     */
    public void A(Activity activity, ViewGroup group, NativeAd nativeAd) {
        H(activity, nativeAd, group);
        ColoredBannerAdLoader.getInstance(activity).preloadNextAd(activity);
    }

    /**
     * Loads a back-chain AdMob interstitial for adUnitId, and a$w receives the result. f calls
     * this when k_3 is still empty.
     */
    public void A0(Activity activity, String adUnitId) {
        AdmobInterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new a$w(this, activity));
    }

    /**
     * Picks the custom banner layout by size. A bannerSize outside the three listed cases leaves
     * group unchanged, so any earlier content stays.
     */
    public void B(Activity activity, ViewGroup group, MainInterface_v2.Banner_size_banner bannerSize) {
        switch (bannerSize) {
            case BANNER_50:
                o0(activity, R.layout.customise_banner_50, group);
                break;
            case LARGE_BANNER_100:
                s(activity, R.layout.customise_banner_100, group);
                break;
            case MEDIUM_RECTANGLE_250:
                Z(activity, R.layout.customise_banner_250, group);
                break;
            default:
                break;
        }
    }

    /**
     * Binds the preloaded AdMob native in n when present, with no network load. On failure, t
     * advances. When t is at the last unit of the X list, t resets to 0 and p moves to the next
     * native tier through v. Otherwise AdmobAdLoader is asked to preload rather than calling C again.
     */
    public void C(Activity activity, ViewGroup group, String adUnitId) {
        // The cache is read but never cleared here. Once N0 has stored an ad, every later call
        // binds that same ad until N0 replaces it.
        AdmobNativeAd cachedAd = n;
        if (cachedAd != null) {
            P(activity, cachedAd, group);
            return;
        }
        // A fresh load runs only when nothing is cached. Success goes through D to P, which binds
        // the ad and triggers AdmobAdLoader's preload.
        new AdLoader.Builder(activity, adUnitId).forNativeAd(nativeAd -> D(activity, group, nativeAd))
                .withAdListener(new AdLoadListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        error.getMessage();
                        int size = k.a(activity).X.size();
                        // Example with three units in X. Failures at t = 0 and t = 1 move t to 1
                        // and then 2. The failure at t = 2 sees size 3 == 2 + 1, so t returns to
                        // 0, p becomes 1, and v tries the platform in k.a(activity).s.
                        if (size == a.this.t + 1) {
                            a.this.t = 0;
                            a.this.p++;
                            a.this.v(activity, group);
                        } else {
                            a.this.t++;
                            // C is not retried here, so the next unit in X is requested only by a
                            // later q0 call.
                            AdmobAdLoader.getInstance(activity).preloadNextAd(activity);
                        }
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Builds and shows the bottom exit dialog, with its content chosen by the platform in
     * k.a(activity).o. AdMob and Facebook load a native into the dialog when adsEnabled returns 1,
     * custom keys fill it from CustomAdStore through p0, and any other key gets the plain
     * two-button layout from x0.
     */
    public final void C0(Activity activity) {
        // Resets the native tier, so a later g1 call with p = 0 maps to k.a(activity).p.
        p = 0;
        // In the restricted case c.b runs instead and the method returns before any dialog is
        // built.
        if (DimensionUtil.getInstance(activity).isRestricted(activity)) {
            c.b(activity);
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        if (!DimensionUtil.getInstance(activity).isNetworkAvailable(activity)) {
            c.p(activity);
        } else if (!k.a(activity).R.equals("")) {
            if (o(activity, k.a(activity).o) == 1) {
                dialog.setContentView(R.layout.nativead_admob_exit);
                // When adsEnabled returns anything other than 1, the AdMob layout is kept but
                // filled with x0's plain buttons. t wires the close icon and exit button in both
                // branches.
                if (DimensionUtil.getInstance(activity).adsEnabled(activity) != 1) {
                    x0(activity, dialog);
                    t(activity, dialog);
                } else {
                    FrameLayout nativeContainer = dialog.findViewById(R.id.native_layout);
                    FrameLayout nativeLayout = dialog.findViewById(R.id.ll_native);
                    TextView okButton = dialog.findViewById(R.id.tv_Ok);
                    TextView noButton = dialog.findViewById(R.id.tv_nativetext);
                    ImageView closeButton = dialog.findViewById(R.id.img_close);
                    LinearLayout bottomLayout = dialog.findViewById(R.id.ll_bottom);
                    noButton.setVisibility(View.GONE);
                    RelativeLayout loaderView = dialog.findViewById(R.id.main_view);
                    RelativeLayout adLayout = dialog.findViewById(R.id.rl_ad);
                    // The buttons are wired before D0 starts its asynchronous load, so the user
                    // can close or exit while the native is still loading.
                    t(activity, dialog);
                    D0(activity, dialog);
                }
            } else if (U0(activity, k.a(activity).o) == 1) {
                // The Facebook path uses its own layout, which holds the NativeAdLayout with id
                // ad_unit that I0 and u bind into.
                dialog.setContentView(R.layout.nativead_facebook_exit);
                if (DimensionUtil.getInstance(activity).adsEnabled(activity) != 1) {
                    x0(activity, dialog);
                    t(activity, dialog);
                } else {
                    NativeAdLayout nativeAdLayout = dialog.findViewById(R.id.ad_unit);
                    FrameLayout nativeContainer = dialog.findViewById(R.id.native_layout);
                    FrameLayout nativeLayout = dialog.findViewById(R.id.ll_native);
                    TextView okButton = dialog.findViewById(R.id.tv_Ok);
                    TextView noButton = dialog.findViewById(R.id.tv_nativetext);
                    ImageView closeButton = dialog.findViewById(R.id.img_close);
                    LinearLayout bottomLayout = dialog.findViewById(R.id.ll_bottom);
                    noButton.setVisibility(View.GONE);
                    RelativeLayout loaderView = dialog.findViewById(R.id.main_view);
                    RelativeLayout adLayout = dialog.findViewById(R.id.rl_ad);
                    t(activity, dialog);
                    I0(activity, dialog);
                }
            } else if (S0(activity, k.a(activity).o) == 1) {
                // Custom keys reuse the AdMob layout. p0 hides its ad area and shows the custom
                // frame instead.
                dialog.setContentView(R.layout.nativead_admob_exit);
                p0(activity, dialog);
            } else {
                dialog.setContentView(R.layout.nativead_admob_exit);
                x0(activity, dialog);
            }
        } else {
            dialog.setContentView(R.layout.nativead_admob_exit);
            x0(activity, dialog);
        }
        // Full width, wrapped height, a transparent background and bottom gravity make the dialog
        // sit at the bottom of the screen with the DialogAnimation style. All of this is set
        // before show so the first display already uses it.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Loads an AdMob native into the exit dialog, using X.get(0) for a one-unit list and X.get(u)
     * otherwise. Success reveals tv_nativetext and binds through k0, directly or via R. Failure
     * turns the dialog into the plain two-button row and tries no other unit or platform.
     */
    public final void D0(Activity activity, Dialog dialog) {
        AdLoader adLoader;
        AdRequest.Builder requestBuilder;
        if (k.a(activity).X.size() == 1) {
            adLoader = new AdLoader.Builder(activity, k.a(activity).X.get(0)).forNativeAd(new AdmobNativeAd.OnLoadedListener() {
                @Override
                public void onNativeAdLoaded(AdmobNativeAd nativeAd) {
                    ((TextView) dialog.findViewById(R.id.tv_nativetext)).setVisibility(View.VISIBLE);
                    a.X(a.this, dialog, nativeAd);
                }
            }).withAdListener(new AdLoadListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    error.getMessage();
                    FrameLayout nativeLayout = dialog.findViewById(R.id.ll_native);
                    TextView okButton = dialog.findViewById(R.id.tv_Ok);
                    TextView noButton = dialog.findViewById(R.id.tv_nativetext);
                    ImageView closeButton = dialog.findViewById(R.id.img_close);
                    LinearLayout bottomLayout = dialog.findViewById(R.id.ll_bottom);
                    RelativeLayout loaderView = dialog.findViewById(R.id.main_view);
                    RelativeLayout adLayout = dialog.findViewById(R.id.rl_ad);
                    // On failure the loader and ad area are hidden and tv_nativetext becomes the
                    // No button. The close icon is hidden, so the OK and No buttons remain the
                    // only controls.
                    noButton.setVisibility(View.VISIBLE);
                    closeButton.setVisibility(View.GONE);
                    loaderView.setVisibility(View.GONE);
                    adLayout.setVisibility(View.GONE);
                    nativeLayout.setVisibility(View.VISIBLE);
                    int height = activity.getResources().getDimensionPixelSize(R.dimen._35sdp);
                    int horizontalMargin = activity.getResources().getDimensionPixelSize(R.dimen._5sdp);
                    int verticalMargin = activity.getResources().getDimensionPixelSize(R.dimen._5sdp);
                    // A weight sum of 2 with weight 1 on each button and width 0 gives each button
                    // half of the row. Height is R.dimen._35sdp and every margin is R.dimen._5sdp.
                    bottomLayout.setWeightSum(2.0F);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, height);
                    params.weight = 1.0F;
                    params.leftMargin = horizontalMargin;
                    params.rightMargin = horizontalMargin;
                    params.topMargin = verticalMargin;
                    params.bottomMargin = verticalMargin;
                    okButton.setLayoutParams(params);
                    LinearLayout.LayoutParams noParams = new LinearLayout.LayoutParams(0, height);
                    noParams.weight = 1.0F;
                    noParams.leftMargin = horizontalMargin;
                    noParams.rightMargin = horizontalMargin;
                    noParams.topMargin = verticalMargin;
                    noParams.bottomMargin = verticalMargin;
                    noButton.setLayoutParams(params);
                    noButton.setText("No");
                    // Tapping No runs the interstitial chain through J and dismisses the dialog
                    // only once the listener reports closure, so the app stays open.
                    noButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            a.K0(activity).J(activity, new MainInterface_v2.InterAdListener() {
                                @Override
                                public void onAdClosed() {
                                    dialog.dismiss();
                                }
                            });
                        }
                    });
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
            requestBuilder = new AdRequest.Builder();
        } else {
            // With several units the dialog always uses position u, and the multi-unit success
            // path goes through R instead of the inline callback.
            adLoader = new AdLoader.Builder(activity, k.a(activity).X.get(u)).forNativeAd(nativeAd -> R(dialog, nativeAd))
                    .withAdListener(new AdLoadListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    error.getMessage();
                    FrameLayout nativeLayout = dialog.findViewById(R.id.ll_native);
                    TextView okButton = dialog.findViewById(R.id.tv_Ok);
                    TextView noButton = dialog.findViewById(R.id.tv_nativetext);
                    ImageView closeButton = dialog.findViewById(R.id.img_close);
                    LinearLayout bottomLayout = dialog.findViewById(R.id.ll_bottom);
                    RelativeLayout loaderView = dialog.findViewById(R.id.main_view);
                    RelativeLayout adLayout = dialog.findViewById(R.id.rl_ad);
                    noButton.setVisibility(View.VISIBLE);
                    closeButton.setVisibility(View.GONE);
                    loaderView.setVisibility(View.GONE);
                    adLayout.setVisibility(View.GONE);
                    nativeLayout.setVisibility(View.VISIBLE);
                    int height = activity.getResources().getDimensionPixelSize(R.dimen._35sdp);
                    int horizontalMargin = activity.getResources().getDimensionPixelSize(R.dimen._5sdp);
                    int verticalMargin = activity.getResources().getDimensionPixelSize(R.dimen._5sdp);
                    bottomLayout.setWeightSum(2.0F);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, height);
                    params.weight = 1.0F;
                    params.leftMargin = horizontalMargin;
                    params.rightMargin = horizontalMargin;
                    params.topMargin = verticalMargin;
                    params.bottomMargin = verticalMargin;
                    okButton.setLayoutParams(params);
                    LinearLayout.LayoutParams noParams = new LinearLayout.LayoutParams(0, height);
                    noParams.weight = 1.0F;
                    noParams.leftMargin = horizontalMargin;
                    noParams.rightMargin = horizontalMargin;
                    noParams.topMargin = verticalMargin;
                    noParams.bottomMargin = verticalMargin;
                    noButton.setLayoutParams(params);
                    noButton.setText("No");
                    noButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            a.K0(activity).J(activity, new MainInterface_v2.InterAdListener() {
                                @Override
                                public void onAdClosed() {
                                    dialog.dismiss();
                                }
                            });
                        }
                    });
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
            requestBuilder = new AdRequest.Builder();
        }
        // The request starts only after the builder has attached the native and failure listeners.
        adLoader.loadAd(requestBuilder.build());
    }

    /**
     * Maps the banner tier o to a platform after a failure. Values 1, 2 and 3 select
     * k.a(activity).s, t and p; 0 or anything above 3 sets group to GONE and ends the chain.
     * Example: once every tier-0 unit has failed, o is 1 and the platform in s is tried.
     */
    public void E(Activity activity, ViewGroup group, BannerAdSize adSize, AdSize facebookAdSize,
            MainInterface_v2.Banner_size_banner bannerSize) {
        String platform;
        if (o == 1) {
            platform = k.a(activity).s;
        } else if (o == 2) {
            platform = k.a(activity).t;
        } else if (o == 3) {
            platform = k.a(activity).p;
        } else {
            group.setVisibility(View.GONE);
            return;
        }
        F(activity, group, adSize, facebookAdSize, bannerSize, platform);
    }

    /**
     * Banner entry point. It returns silently when ads or banners are switched off and resets o to
     * 0 before any routing. The restricted, offline and empty-R cases stop before any load, and an
     * empty R leaves group INVISIBLE so it keeps its layout space.
     */
    public void E0(Activity activity, ViewGroup group, BannerAdSize adSize, AdSize facebookAdSize,
            MainInterface_v2.Banner_size_banner bannerSize) {
        if (DimensionUtil.getInstance(activity).adsEnabled(activity) == 0) {
            return;
        }
        if (DimensionUtil.getInstance(activity).bannerEnabled(activity) == 0) {
            return;
        }
        o = 0;
        if (DimensionUtil.getInstance(activity).isRestricted(activity)) {
            c.b(activity);
        } else if (!DimensionUtil.getInstance(activity).isNetworkAvailable(activity)) {
            c.p(activity);
        } else if (k.a(activity).R.equals("")) {
            group.setVisibility(View.INVISIBLE);
        } else {
            F(activity, group, adSize, facebookAdSize, bannerSize, k.a(activity).o);
        }
    }

    /**
     * Routes a banner request by platform key: AdMob through t0, Facebook through z0, and custom
     * ads through B only when CustomAdStore offers an ad. Otherwise group becomes INVISIBLE.
     * nextAd is called here as a check and again by whichever custom binder B picks.
     */
    public void F(Activity activity, ViewGroup group, BannerAdSize adSize, AdSize facebookAdSize,
            MainInterface_v2.Banner_size_banner bannerSize, String platform) {
        if (o(activity, platform) == 1) {
            t0(activity, group, adSize, facebookAdSize, bannerSize);
        } else if (U0(activity, platform) == 1) {
            z0(activity, group, adSize, facebookAdSize, bannerSize);
        } else if (S0(activity, platform) == 1 && CustomAdStore.getInstance(activity).nextAd(activity) != null) {
            B(activity, group, bannerSize);
        } else {
            group.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Preloads the interstitial-chain AdMob ad into m. A failure leaves m null, so the next V0 or
     * k call requests again.
     */
    public void F0(Activity activity, String adUnitId) {
        AdmobInterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(),
                new AdmobInterstitialLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                error.getMessage();
                a.this.m = null;
            }

            @Override
            public void onAdLoaded(AdmobInterstitialAd interstitialAd) {
                a.this.m = interstitialAd;
            }
        });
    }

    /**
     * AdMob banner. It replaces every child of group and fills it. On failure, v advances. When v
     * is at the last unit of the f0 list, v returns to 0 and o moves the banner chain to the next
     * tier through E. With a one-unit list, o advances after the first failure.
     */
    public void G(Activity activity, ViewGroup group, BannerAdSize adSize, AdSize facebookAdSize, String adUnitId,
            MainInterface_v2.Banner_size_banner bannerSize) {
        // An AdMob BannerAdView sized by adSize. facebookAdSize is only passed on so a tier change
        // to Facebook can use it.
        BaseBannerAdView adView = new BannerAdView(activity);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnitId);
        adView.loadAd(new AdRequest.Builder().build());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Clearing group first means a retry through t0 replaces the failed view instead of
        // stacking a second one.
        group.removeAllViews();
        group.addView(adView, params);
        adView.setAdListener(new AdLoadListener() {
            @Override
            public void onAdClicked() {}

            @Override
            public void onAdClosed() {}

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                error.getMessage();
                int size = k.a(activity).f0.size();
                if (size == a.this.v + 1) {
                    a.this.v = 0;
                    a.this.o++;
                    a.this.E(activity, group, adSize, facebookAdSize, bannerSize);
                } else {
                    a.this.v++;
                    // Retries on the same tier with f0.get(v) after v has advanced.
                    a.this.t0(activity, group, adSize, facebookAdSize, bannerSize);
                }
            }

            @Override
            public void onAdImpression() {}

            @Override
            public void onAdOpened() {}
        });
    }

    /**
     * unregisterView detaches the ad from any views it was bound to before, so a cached f can be
     * registered again in the freshly inflated layout.
     */
    public void H(Activity activity, NativeAd nativeAd, ViewGroup group) {
        nativeAd.unregisterView();
        l0((NativeAdLayout) LayoutInflater.from(activity).inflate(R.layout.nativead_facebook_big_server, null), group,
                nativeAd);
    }

    /**
     * Alias for C0.
     */
    public void H0(Activity activity) {
        C0(activity);
    }

    /**
     * Back-press interstitial entry. It reports closure at once when ads are off, stores the
     * listener, and resets r so the chain starts from the platform in k.a(activity).u.
     */
    public void I(Activity activity, MainInterface_v2.BackInterAdListener listener) {
        if (DimensionUtil.getInstance(activity).adsEnabled(activity) == 0) {
            listener.onAdClosed();
            return;
        }
        this.a_4 = listener;
        r = 0;
        if (DimensionUtil.getInstance(activity).isRestricted(activity)) {
            c.b(activity);
        } else if (!DimensionUtil.getInstance(activity).isNetworkAvailable(activity)) {
            c.p(activity);
        } else {
            // Frequency cap: k.a(activity).f is the interval and k.a(activity).A is a countdown;
            // that A belongs to the config object, not to this class's o0 index A. An f of -1 or
            // an empty R skips the ad, and an f of 0 shows one on every call.
            if (!k.a(activity).R.equals("") && k.a(activity).f != -1) {
                if (k.a(activity).f == 0) {
                    // k.a(activity).a is set to 1 before a back ad is attempted; the dismiss
                    // handlers in l and n set it back to 0.
                    k.a(activity).a = 1;
                    // The loading dialog opens before the load. It is closed by k1 in the show,
                    // dismiss or give-up paths further along the chain.
                    m1(activity);
                    l1(activity, k.a(activity).u);
                    return;
                }
                // Example with f = 3 and A starting at 0. Call 1 sets A to 3 and skips, and call 2
                // matches f, shows, and leaves A at 2. Calls 3 to 5 step A from 2 to 1 to 0 to 3
                // and skip, and call 6 shows again, so one call in four shows an ad.
                if (k.a(activity).f == k.a(activity).A) {
                    k.a(activity).a = 1;
                    k.a(activity).A = k.a(activity).f - 1;
                    m1(activity);
                    l1(activity, k.a(activity).u);
                    return;
                }
                if (k.a(activity).A == 0) {
                    k.a(activity).A = k.a(activity).f;
                } else {
                    k.a(activity).A--;
                }
            }
            // Skipped calls report closure at once, so the caller's back action goes ahead without
            // waiting.
            this.a_4.onAdClosed();
        }
    }

    /**
     * Loads a Facebook native into the exit dialog, using o0.get(0) for a one-unit list and
     * o0.get(A) otherwise. A is shared with the in-page native chain. Success reveals
     * tv_nativetext and binds through u via V; failure turns the dialog into the plain two-button
     * row, as in D0.
     */
    public final void I0(Activity activity, Dialog dialog) {
        NativeAd nativeAd;
        NativeAdBase.NativeAdLoadConfigBuilder builder;
        NativeAdListener listener;
        if (k.a(activity).o0.size() == 1) {
            nativeAd = new NativeAd(activity, k.a(activity).o0.get(0));
            builder = nativeAd.buildLoadAdConfig();
            NativeAd loadedAd = nativeAd;
            listener = new NativeAdListener() {
                @Override
                public void onAdClicked(Ad ad) {}

                @Override
                public void onAdLoaded(Ad ad) {
                    ((TextView) dialog.findViewById(R.id.tv_nativetext)).setVisibility(View.VISIBLE);
                    a.V(a.this, activity, dialog, loadedAd);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    adError.getErrorMessage();
                    FrameLayout nativeLayout = dialog.findViewById(R.id.ll_native);
                    TextView okButton = dialog.findViewById(R.id.tv_Ok);
                    TextView noButton = dialog.findViewById(R.id.tv_nativetext);
                    ImageView closeButton = dialog.findViewById(R.id.img_close);
                    LinearLayout bottomLayout = dialog.findViewById(R.id.ll_bottom);
                    RelativeLayout loaderView = dialog.findViewById(R.id.main_view);
                    RelativeLayout adLayout = dialog.findViewById(R.id.rl_ad);
                    noButton.setVisibility(View.VISIBLE);
                    closeButton.setVisibility(View.GONE);
                    loaderView.setVisibility(View.GONE);
                    adLayout.setVisibility(View.GONE);
                    nativeLayout.setVisibility(View.VISIBLE);
                    int height = activity.getResources().getDimensionPixelSize(R.dimen._35sdp);
                    int horizontalMargin = activity.getResources().getDimensionPixelSize(R.dimen._5sdp);
                    int verticalMargin = activity.getResources().getDimensionPixelSize(R.dimen._5sdp);
                    bottomLayout.setWeightSum(2.0F);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, height);
                    params.weight = 1.0F;
                    params.leftMargin = horizontalMargin;
                    params.rightMargin = horizontalMargin;
                    params.topMargin = verticalMargin;
                    params.bottomMargin = verticalMargin;
                    okButton.setLayoutParams(params);
                    LinearLayout.LayoutParams noParams = new LinearLayout.LayoutParams(0, height);
                    noParams.weight = 1.0F;
                    noParams.leftMargin = horizontalMargin;
                    noParams.rightMargin = horizontalMargin;
                    noParams.topMargin = verticalMargin;
                    noParams.bottomMargin = verticalMargin;
                    noButton.setLayoutParams(params);
                    noButton.setText("No");
                    noButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            a.K0(activity).J(activity, new MainInterface_v2.InterAdListener() {
                                @Override
                                public void onAdClosed() {
                                    dialog.dismiss();
                                }
                            });
                        }
                    });
                }

                @Override
                public void onLoggingImpression(Ad ad) {}

                @Override
                public void onMediaDownloaded(Ad ad) {}
            };
        } else {
            nativeAd = new NativeAd(activity, k.a(activity).o0.get(A));
            builder = nativeAd.buildLoadAdConfig();
            NativeAd loadedAd = nativeAd;
            listener = new NativeAdListener() {
                @Override
                public void onAdClicked(Ad ad) {}

                @Override
                public void onAdLoaded(Ad ad) {
                    ((TextView) dialog.findViewById(R.id.tv_nativetext)).setVisibility(View.VISIBLE);
                    a.V(a.this, activity, dialog, loadedAd);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    adError.getErrorMessage();
                    FrameLayout nativeLayout = dialog.findViewById(R.id.ll_native);
                    TextView okButton = dialog.findViewById(R.id.tv_Ok);
                    TextView noButton = dialog.findViewById(R.id.tv_nativetext);
                    ImageView closeButton = dialog.findViewById(R.id.img_close);
                    LinearLayout bottomLayout = dialog.findViewById(R.id.ll_bottom);
                    RelativeLayout loaderView = dialog.findViewById(R.id.main_view);
                    RelativeLayout adLayout = dialog.findViewById(R.id.rl_ad);
                    noButton.setVisibility(View.VISIBLE);
                    closeButton.setVisibility(View.GONE);
                    loaderView.setVisibility(View.GONE);
                    adLayout.setVisibility(View.GONE);
                    nativeLayout.setVisibility(View.VISIBLE);
                    int height = activity.getResources().getDimensionPixelSize(R.dimen._35sdp);
                    int horizontalMargin = activity.getResources().getDimensionPixelSize(R.dimen._5sdp);
                    int verticalMargin = activity.getResources().getDimensionPixelSize(R.dimen._5sdp);
                    bottomLayout.setWeightSum(2.0F);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, height);
                    params.weight = 1.0F;
                    params.leftMargin = horizontalMargin;
                    params.rightMargin = horizontalMargin;
                    params.topMargin = verticalMargin;
                    params.bottomMargin = verticalMargin;
                    okButton.setLayoutParams(params);
                    LinearLayout.LayoutParams noParams = new LinearLayout.LayoutParams(0, height);
                    noParams.weight = 1.0F;
                    noParams.leftMargin = horizontalMargin;
                    noParams.rightMargin = horizontalMargin;
                    noParams.topMargin = verticalMargin;
                    noParams.bottomMargin = verticalMargin;
                    noButton.setLayoutParams(params);
                    noButton.setText("No");
                    noButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            a.K0(activity).J(activity, new MainInterface_v2.InterAdListener() {
                                @Override
                                public void onAdClosed() {
                                    dialog.dismiss();
                                }
                            });
                        }
                    });
                }

                @Override
                public void onLoggingImpression(Ad ad) {}

                @Override
                public void onMediaDownloaded(Ad ad) {}
            };
        }
        // builder came from this same NativeAd, so the listener is attached to the config of the
        // ad that will be bound.
        nativeAd.loadAd(builder.withAdListener(listener).build());
    }

    public void J(Activity activity, MainInterface_v2.InterAdListener listener) {
        if (DimensionUtil.getInstance(activity).adsEnabled(activity) == 0) {
            listener.onAdClosed();
            return;
        }
        i = listener;
        q = 0;
        if (DimensionUtil.getInstance(activity).isRestricted(activity)) {
            c.b(activity);
        } else if (!DimensionUtil.getInstance(activity).isNetworkAvailable(activity)) {
            c.p(activity);
        } else {
            if (!k.a(activity).R.equals("") && k.a(activity).e != -1) {
                if (k.a(activity).e == 0) {
                    k.a(activity).a = 1;
                    m1(activity);
                    p1(activity, k.a(activity).o);
                    return;
                }
                if (k.a(activity).e == k.a(activity).B) {
                    k.a(activity).a = 1;
                    k.a(activity).B = k.a(activity).e - 1;
                    m1(activity);
                    p1(activity, k.a(activity).o);
                    return;
                }
                if (k.a(activity).B == 0) {
                    k.a(activity).B = k.a(activity).e;
                } else {
                    k.a(activity).B--;
                }
            }
            // Skipped calls report closure at once, so the caller proceeds immediately.
            i.onAdClosed();
        }
    }

    /**
     * Loads an interstitial-chain AdMob ad through a$h0. k calls this when m is empty.
     */
    public void J0(Activity activity, String adUnitId) {
        AdmobInterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new a$h0(this, activity));
    }

    /**
     * App-open ad on request. It closes at once when ads are off, when R is empty, or when
     * k.a(activity).E is empty or the string "false". Otherwise it loads T.get(0) and leaves
     * showing and the listener call to a$e. No loading dialog is opened on this path.
     */
    public void K(Activity activity, MainInterface_v2.OpenAdListener listener) {
        if (DimensionUtil.getInstance(activity).adsEnabled(activity) == 0) {
            listener.onAdClosed();
            return;
        }
        if (DimensionUtil.getInstance(activity).isRestricted(activity)) {
            c.b(activity);
        } else if (!DimensionUtil.getInstance(activity).isNetworkAvailable(activity)) {
            c.p(activity);
        } else if (k.a(activity).R.equals("") || k.a(activity).E.equals("") || k.a(activity).E.equals("false")) {
            listener.onAdClosed();
        } else {
            AppOpenAd.load(activity, k.a(activity).T.get(0), new AdRequest.Builder().build(), 1,
                    new a$e(this, listener, activity));
        }
    }

    /**
     * Rewarded entry with no frequency cap. It resets s, sets k.a(activity).a to 1, opens the
     * loading dialog and starts j1 with the first-tier platform.
     */
    public void L(Activity activity, MainInterface_v2.RewardAdListener listener) {
        if (DimensionUtil.getInstance(activity).adsEnabled(activity) == 0) {
            listener.onAdClosed();
            return;
        }
        this.b_4 = listener;
        s = 0;
        if (DimensionUtil.getInstance(activity).isRestricted(activity)) {
            c.b(activity);
        } else if (!DimensionUtil.getInstance(activity).isNetworkAvailable(activity)) {
            c.p(activity);
        } else if (k.a(activity).R.equals("")) {
            this.b_4.onAdClosed();
        } else {
            k.a(activity).a = 1;
            m1(activity);
            j1(activity, k.a(activity).o);
        }
    }

    /**
     * Loads an interstitial-chain AdMob ad through a$j0. e calls this when m is empty.
     */
    public void L0(Activity activity, String adUnitId) {
        AdmobInterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new a$j0(this, activity));
    }

    /**
     * GET helper. Each call creates a new Volley queue; the response body goes to listener.a and
     * the VolleyError message to listener.b, and that message can be null.
     */
    public void M(Activity activity, String url, i listener) {
        RequestQueue queue = Volley.newRequestQueue(activity);
        Request<String> request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                listener.a(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.b(error.getMessage());
            }
        });
        // DefaultRetryPolicy(10000, 3, 1.0F) means a 10 s first timeout and up to 3 retries.
        // Volley adds timeout times multiplier on each retry, so the attempts wait 10, 20, 40 and
        // 80 s.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 3, 1.0F));
        queue.add(request);
    }

    /**
     * Preloads the back-chain app-open ad from T.get(0) only while e_3 is empty. A failure leaves
     * it null for the next call.
     */
    public void M0(Activity activity) {
        if (e_3 == null) {
            AppOpenAd.load(activity, k.a(activity).T.get(0), new AdRequest.Builder().build(), 1,
                    new AppOpenAd.LoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    super.onAdFailedToLoad(error);
                    error.getMessage();
                    a.this.e_3 = null;
                }

                @Override
                public void onAdLoaded(AppOpenAd appOpenAd) {
                    super.onAdLoaded(appOpenAd);
                    a.this.e_3 = appOpenAd;
                }
            });
        }
    }

    /**
     * POST helper. getParams returns params, which Volley form-encodes as the request body. The
     * callbacks and retry policy match M.
     */
    public void N(Activity activity, String url, Map<String, String> params, i listener) {
        RequestQueue queue = Volley.newRequestQueue(activity);
        Request<String> request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                listener.a(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.b(error.getMessage());
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 3, 1.0F));
        queue.add(request);
    }

    /**
     * Preloads an AdMob native into n for C. A failed load leaves n as it was.
     */
    public void N0(Activity activity, String adUnitId) {
        new AdLoader.Builder(activity, adUnitId).forNativeAd(new AdmobNativeAd.OnLoadedListener() {
            @Override
            public void onNativeAdLoaded(AdmobNativeAd nativeAd) {
                a.this.n = nativeAd;
            }
        }).withAdListener(new AdLoadListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                error.getMessage();
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * POST helper that also supplies headers. Both maps are returned as given, so later changes to
     * either map before the request is sent are picked up.
     */
    public void O(Activity activity, String url, Map<String, String> headers, Map<String, String> params, i listener) {
        RequestQueue queue = Volley.newRequestQueue(activity);
        Request<String> request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                listener.a(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.b(error.getMessage());
            }
        }) {
            @Override
            @RequiresApi(api = 26)
            public Map<String, String> getHeaders() {
                return headers;
            }

            @Override
            public Map<String, String> getParams() {
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 3, 1.0F));
        queue.add(request);
    }

    /**
     * Preloads the back-chain AdMob interstitial into k_3 while it is empty, using b0.get(0) for
     * one unit or b0.get(w) otherwise.
     */
    public void O0(Activity activity) {
        if (k_3 == null) {
            ArrayList<String> adUnits;
            int index;
            if (k.a(activity).b0.size() == 1) {
                adUnits = k.a(activity).b0;
                index = 0;
            } else {
                adUnits = k.a(activity).b0;
                index = w;
            }
            h0(activity, adUnits.get(index));
        }
    }

    /**
     * Binds an AdMob native into group through i0, then asks AdmobAdLoader to preload the next
     * one. A null group makes the binder fill the view without attaching it.
     */
    public void P(Activity activity, AdmobNativeAd nativeAd, ViewGroup group) {
        i0(activity, nativeAd, group);
        AdmobAdLoader.getInstance(activity).preloadNextAd(activity);
    }

    /**
     * Preloads the AdMob rewarded ad into l. A failure leaves l null, so Y0 will try again.
     */
    public void P0(Activity activity, String adUnitId) {
        AdmobRewardedAd.load(activity, adUnitId, new AdRequest.Builder().build(),
                new AdmobRewardedLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                super.onAdFailedToLoad(error);
                a.this.l = null;
            }

            @Override
            public void onAdLoaded(@NonNull AdmobRewardedAd rewardedAd) {
                super.onAdLoaded(rewardedAd);
                a.this.l = rewardedAd;
            }
        });
    }

    /**
     * Reloads c_3 after use. c_3 must already be non-null, because isAdLoaded is called on it. Load
     * errors are ignored.
     */
    public void Q0(Activity activity) {
        // The ad is rebuilt only when c_3 is not loaded, so a still-loaded ad is kept. The new ad
        // uses p0.get(B) directly; with a one-unit list X0 keeps B at 0.
        if (!c_3.isAdLoaded()) {
            InterstitialAd interstitialAd = new InterstitialAd(activity, k.a(activity).p0.get(B));
            c_3 = interstitialAd;
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onAdClicked(Ad ad) {}

                @Override
                public void onAdLoaded(Ad ad) {}

                @Override
                public void onError(Ad ad, AdError adError) {
                    adError.getErrorMessage();
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Dismissal starts the next load first and then reports closure through a_4.
                    a.this.Q0(activity);
                    a.this.a_4.onAdClosed();
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    a.this.k1(activity);
                }

                @Override
                public void onLoggingImpression(Ad ad) {}
            }).build());
        }
    }

    /**
     * Loads the AdMob rewarded ad for the reward chain through a$x, which handles showing and
     * failure.
     */
    public void R0(Activity activity, String adUnitId) {
        AdmobRewardedAd.load(activity, adUnitId, new AdRequest.Builder().build(), new a$x(this, activity));
    }

    /**
     * Binds an AdmobNativeAd without media, price, store or star-rating views, unlike r0 and z.
     * The whole ad_unit view is registered as the call-to-action asset, so its whole area acts as
     * the call-to-action. Colours come from MainInterface_v2's static fields.
     */
    public final void S(ViewGroup group, View view, AdmobNativeAd nativeAd) {
        view.setBackgroundResource(MainInterface_v2.native_bg_main);
        if (group != null) {
            group.removeAllViews();
            group.addView(view);
        }
        NativeAdView nativeAdView = view.findViewById(R.id.ad_unit);
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_unit));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.ad_call_to_action)).setTextColor(MainInterface_v2.native_text_color);
            ((TextView) view.findViewById(R.id.ad_call_to_action)).setBackgroundResource(MainInterface_v2.native_drawable);
            // k.a(E).k holds a colour string for Color.parseColor, which accepts forms such as
            // #RRGGBB or #AARRGGBB and throws IllegalArgumentException for anything else. The
            // colour is laid over the button background with SRC_OVER.
            if (!k.a(E).k.equals("")) {
                ((TextView) view.findViewById(R.id.ad_call_to_action)).getBackground()
                        .setColorFilter(Color.parseColor(k.a(E).k), PorterDuff.Mode.SRC_OVER);
            }
            ((TextView) nativeAdView.findViewById(R.id.ad_call_to_action)).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        ((TextView) nativeAdView.findViewById(R.id.ad_headline)).setTextColor(MainInterface_v2.textcolor);
        ((TextView) nativeAdView.findViewById(R.id.ad_store)).setTextColor(MainInterface_v2.textcolor);
        ((TextView) nativeAdView.findViewById(R.id.ad_body)).setTextColor(MainInterface_v2.textcolor);
        // setNativeAd comes last, after every asset view is registered and filled.
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Returns 1 when platform equals CustomAdStore's key and 0 otherwise. Callers compare the
     * result with 1 instead of treating it as a boolean.
     */
    public int S0(Activity activity, String platform) {
        if (platform.equals(CustomAdStore.getInstance(activity).platformKey)) {
            return 1;
        }
        return 0;
    }

    /**
     * Binds a Facebook native into adView. The AdChoices container is cleared before AdOptionsView
     * is added at index 0, so binding the same layout again does not stack AdChoices views.
     * AdOptionsView is built with the static E as its context.
     */
    public final void T(NativeAdLayout adView, ViewGroup group, NativeAd nativeAd) {
        adView.setBackgroundResource(MainInterface_v2.native_bg_main);
        if (group != null) {
            group.removeAllViews();
            group.addView(adView);
        }
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(E, nativeAd, adView);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        NativeAdLayout nativeAdLayout = adView.findViewById(R.id.ad_unit);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setTextColor(MainInterface_v2.native_text_color);
        nativeAdCallToAction.setBackgroundResource(MainInterface_v2.native_drawable);
        if (!k.a(E).k.equals("")) {
            nativeAdCallToAction.getBackground().setColorFilter(Color.parseColor(k.a(E).k), PorterDuff.Mode.SRC_OVER);
        }
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        ((TextView) adView.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
        ((TextView) adView.findViewById(R.id.native_ad_social_context)).setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title, the call-to-action button and the ad_unit layout are registered as click
        // targets; the body and social context stay passive text.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdLayout);
        nativeAdTitle.setTextColor(MainInterface_v2.textcolor);
        sponsoredLabel.setTextColor(MainInterface_v2.textcolor);
        ((TextView) adView.findViewById(R.id.native_ad_social_context)).setTextColor(MainInterface_v2.textcolor);
        ((TextView) adView.findViewById(R.id.native_ad_body)).setTextColor(MainInterface_v2.textcolor);
        // registerViewForInteraction is the last step, after every text and colour is set.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Preloads the interstitial-chain app-open ad from T.get(0) while h is empty.
     */
    public void T0(Activity activity) {
        if (h == null) {
            AppOpenAd.load(activity, k.a(activity).T.get(0), new AdRequest.Builder().build(), 1,
                    new AppOpenAd.LoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    super.onAdFailedToLoad(error);
                    error.getMessage();
                    a.this.h = null;
                }

                @Override
                public void onAdLoaded(AppOpenAd appOpenAd) {
                    super.onAdLoaded(appOpenAd);
                    a.this.h = appOpenAd;
                }
            });
        }
    }

    /**
     * Returns 1 for the Facebook platform key and 0 otherwise, in the same form as o and S0.
     */
    public int U0(Activity activity, String platform) {
        if (platform.equals(FacebookKeys.platformKey)) {
            return 1;
        }
        return 0;
    }

    /**
     * Preloads m only while it is empty, using b0.get(0) for one unit or b0.get(w) otherwise. Both
     * branches make the same null check.
     */
    public void V0(Activity activity) {
        ArrayList<String> adUnits;
        int index;
        if (k.a(activity).b0.size() == 1) {
            if (m != null) {
                return;
            }
            adUnits = k.a(activity).b0;
            index = 0;
        } else {
            if (m != null) {
                return;
            }
            adUnits = k.a(activity).b0;
            index = w;
        }
        F0(activity, adUnits.get(index));
    }

    /**
     * Reloads j after a dismissal when it no longer reports loaded. j must already be non-null
     * because isAdLoaded is called on it.
     */
    public void W0(Activity activity) {
        if (!j.isAdLoaded()) {
            ArrayList<String> adUnits;
            int index;
            if (k.a(activity).p0.size() == 1) {
                adUnits = k.a(activity).p0;
                index = 0;
            } else {
                adUnits = k.a(activity).p0;
                index = B;
            }
            Z0(activity, adUnits.get(index));
        }
    }

    /**
     * The interstitial is shown as soon as it loads. On error, B walks the p0 list. Once B is at
     * the last unit, B resets and r advances the back chain through c1. Otherwise q1 is tried
     * again through G0.
     */
    public void X0(Activity activity, String adUnitId) {
        InterstitialAd interstitialAd = new InterstitialAd(activity, adUnitId);
        c_3 = interstitialAd;
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onAdLoaded(Ad ad) {
                // The ad is shown on load; the loading dialog is closed from
                // onInterstitialDisplayed through k1.
                a.this.c_3.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                adError.getErrorMessage();
                int size = k.a(activity).p0.size();
                if (size == a.this.B + 1) {
                    a.this.B = 0;
                    a.this.r++;
                    a.this.c1(activity);
                } else {
                    a.this.B++;
                    // G0 runs q1, which sees the unloaded c_3 and calls X0 again with p0.get(B).
                    a.G0(a.this, activity);
                }
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                a.this.Q0(activity);
                a.this.a_4.onAdClosed();
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                a.this.k1(activity);
            }

            @Override
            public void onLoggingImpression(Ad ad) {}
        }).build());
    }

    /**
     * Opens CustomiseinterActivity in a new task with datapass "interclick". Y, g, h and r differ
     * only in that extra: "interclick", "interclickbothback", "interclickboth" and "backclick".
     */
    public void Y(Activity activity) {
        Intent intent = new Intent(activity, CustomiseinterActivity.class);
        intent.putExtra("datapass", "interclick");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Preloads l while it is empty, using j0.get(0) for one unit or j0.get(x) otherwise.
     */
    public void Y0(Activity activity) {
        if (l == null) {
            ArrayList<String> adUnits;
            int index;
            if (k.a(activity).j0.size() == 1) {
                adUnits = k.a(activity).j0;
                index = 0;
            } else {
                adUnits = k.a(activity).j0;
                index = x;
            }
            P0(activity, adUnits.get(index));
        }
    }

    public final void Z(Activity activity, int layout, ViewGroup group) {
        // shownCount is raised before the ad is picked, so it counts every attempt to bind,
        // including ones that end in an exception.
        CustomAdStore.getInstance(activity).shownCount++;
        group.removeAllViews();
        View view = LayoutInflater.from(activity).inflate(layout, null);
        CustomAd bannerInfo = CustomAdStore.getInstance(activity).nextAd(activity);
        group.removeAllViews();
        group.addView(view);
        WebView bannerImage = view.findViewById(R.id.iv_banner);
        Button btnInstall = view.findViewById(R.id.btn_install);
        ImageView ivLogo = view.findViewById(R.id.iv_logo);
        TextView tvAppName = view.findViewById(R.id.tv_appname);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        tvAppName.setText(bannerInfo.getAppName());
        tvDesc.setText(bannerInfo.getDescription());
        btnInstall.setText(bannerInfo.getButtonText());
        Glide.with(activity).load(bannerInfo.getLogoUrl()).into(ivLogo);
        FrameLayout mediaContainer = view.findViewById(R.id.native_ad_media_container);
        // A plain WebViewClient keeps links opened inside the banner in this WebView instead of
        // handing them to a browser.
        bannerImage.setWebViewClient(new WebViewClient());
        bannerImage.loadUrl(bannerInfo.getBannerUrl());
        // When k.a(activity).s2 is non-zero, it sets the media height as a percentage of screen
        // height, using integer division. For example, 2000 px with s2 = 30 gives 600 px.
        // LinearLayout.LayoutParams requires mediaContainer's parent to be a LinearLayout.
        if (k.a(activity).s2 != 0) {
            int heightPixels = activity.getResources().getDisplayMetrics().heightPixels;
            mediaContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    heightPixels * k.a(activity).s2 / 100));
        }
        // A tap anywhere on the banner opens the ad's link through DimensionUtil.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DimensionUtil.getInstance(activity).openLink(activity, bannerInfo.getLink());
            }
        });
    }

    /**
     * Preloads j so that u1 can show it later. Load errors are ignored. Dismissal reloads before i
     * is told.
     */
    public void Z0(Activity activity, String adUnitId) {
        InterstitialAd interstitialAd = new InterstitialAd(activity, adUnitId);
        j = interstitialAd;
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onAdLoaded(Ad ad) {}

            @Override
            public void onError(Ad ad, AdError adError) {
                adError.getErrorMessage();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The next ad is loaded before i is told the ad closed.
                a.this.W0(activity);
                a.this.i.onAdClosed();
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                a.this.k1(activity);
            }

            @Override
            public void onLoggingImpression(Ad ad) {}
        }).build());
    }

    /**
     * The same button wiring as t, for the custom exit layout, whose confirm button is tv_Ok1.
     */
    public final void a0(Activity activity, Dialog dialog) {
        ImageView closeButton = dialog.findViewById(R.id.img_close);
        TextView okButton = dialog.findViewById(R.id.tv_Ok1);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a.K0(activity).J(activity, new MainInterface_v2.InterAdListener() {
                    @Override
                    public void onAdClosed() {
                        dialog.dismiss();
                    }
                });
            }
        });
        okButton.setOnClickListener(v -> {
            dialog.dismiss();
            // finishAffinity closes this activity and those below it in the task with the same
            // affinity, and System.exit(0) then ends the process.
            activity.finishAffinity();
            System.exit(0);
        });
    }

    /**
     * Preloads the Facebook rewarded ad into d while it is empty, using q0.get(0) for one unit or
     * q0.get(y) otherwise.
     */
    public void a1(Activity activity) {
        if (d == null) {
            ArrayList<String> adUnits;
            int index;
            if (k.a(activity).q0.size() == 1) {
                adUnits = k.a(activity).q0;
                index = 0;
            } else {
                adUnits = k.a(activity).q0;
                index = y;
            }
            f1(activity, adUnits.get(index));
        }
    }

    /**
     * Native entry without styling arguments. It uses whatever MainInterface_v2 colours w stored
     * last, resets p to 0, and routes through s0 with the first-tier platform.
     */
    public void b0(Activity activity, ViewGroup group) {
        if (DimensionUtil.getInstance(activity).adsEnabled(activity) == 0) {
            return;
        }
        if (DimensionUtil.getInstance(activity).nativeEnabled(activity) == 0) {
            return;
        }
        p = 0;
        if (DimensionUtil.getInstance(activity).isRestricted(activity)) {
            c.b(activity);
        } else if (!DimensionUtil.getInstance(activity).isNetworkAvailable(activity)) {
            c.p(activity);
        } else {
            s0(activity, group, k.a(activity).o);
        }
    }

    /**
     * Loads and shows j for the interstitial chain. On error q advances and e1 moves straight to
     * the next tier; unlike X0, no other unit of p0 is tried here.
     */
    public void b1(Activity activity, String adUnitId) {
        InterstitialAd interstitialAd = new InterstitialAd(activity, adUnitId);
        j = interstitialAd;
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onAdLoaded(Ad ad) {
                a.this.j.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                adError.getErrorMessage();
                a.this.q++;
                a.this.e1(activity);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissal resets k.a(activity).a and preloads through W0 before reporting
                // closure through i.
                k.a(activity).a = 0;
                a.this.W0(activity);
                a.this.i.onAdClosed();
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                a.this.k1(activity);
            }

            @Override
            public void onLoggingImpression(Ad ad) {}
        }).build());
    }

    /**
     * Starts the AdMob rewarded load for the reward chain with j0.get(0) or j0.get(x); R0 passes
     * the result to a$x.
     */
    public final void c(Activity activity) {
        ArrayList<String> adUnits;
        int index;
        if (k.a(activity).j0.size() == 1) {
            adUnits = k.a(activity).j0;
            index = 0;
        } else {
            adUnits = k.a(activity).j0;
            index = x;
        }
        R0(activity, adUnits.get(index));
    }

    /**
     * Binds an AdmobNativeAd with the full asset set but no background or text colours from
     * MainInterface_v2, unlike r0 and z. Only the call-to-action tint from k.a(activity).k is
     * applied.
     */
    public final void c0(Activity activity, ViewGroup group, View view, AdmobNativeAd nativeAd) {
        if (group != null) {
            group.removeAllViews();
            group.addView(view);
        }
        NativeAdView nativeAdView = view.findViewById(R.id.ad_unit);
        nativeAdView.setMediaView((com.google.android.gms.ads.nativead.MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_unit));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            if (!k.a(activity).k.equals("")) {
                ((TextView) view.findViewById(R.id.ad_call_to_action)).getBackground()
                        .setColorFilter(Color.parseColor(k.a(activity).k), PorterDuff.Mode.SRC_OVER);
            }
            ((TextView) nativeAdView.findViewById(R.id.ad_call_to_action)).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.GONE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.GONE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.GONE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.GONE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.GONE);
        }
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Maps the back tier r to a platform: 1, 2 and 3 select k.a(activity).y, z and v, and any
     * other value closes the loading dialog and reports to a_4. Example: a failed AdMob back
     * interstitial raises r from 0 to 1, so l1 next tries the platform in y.
     */
    public void c1(Activity activity) {
        String platform;
        if (r == 1) {
            platform = k.a(activity).y;
        } else if (r == 2) {
            platform = k.a(activity).z;
        } else if (r == 3) {
            platform = k.a(activity).v;
        } else {
            // k1 is wrapped so an exception thrown while dismissing the dialog is printed and does
            // not stop a_4 from being called.
            try {
                k1(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
            a_4.onAdClosed();
            return;
        }
        l1(activity, platform);
    }

    /**
     * Starts the Facebook rewarded load with q0.get(0) or q0.get(y); h1 shows it as soon as it
     * loads.
     */
    public final void d(Activity activity) {
        ArrayList<String> adUnits;
        int index;
        if (k.a(activity).q0.size() == 1) {
            adUnits = k.a(activity).q0;
            index = 0;
        } else {
            adUnits = k.a(activity).q0;
            index = y;
        }
        h1(activity, adUnits.get(index));
    }

    /**
     * Loads a Facebook native and stores it in f, so y0 can reuse it while it stays loaded.
     * Failure walks the o0 list with A in the same way C walks X, moving to the next tier once A
     * is at the last unit.
     */
    public void d0(Activity activity, ViewGroup group, String adUnitId) {
        NativeAd nativeAd = new NativeAd(activity, adUnitId);
        // f is assigned before the load finishes. A y0 call in the meantime sees an ad that is not
        // yet loaded and starts another d0 load.
        f = nativeAd;
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onAdLoaded(Ad ad) {
                // The field is passed, not the local. If another d0 call has replaced f before
                // this fires, the newer ad is the one bound.
                a.this.A(activity, group, a.this.f);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                adError.getErrorMessage();
                int size = k.a(activity).o0.size();
                if (size == a.this.A + 1) {
                    a.this.A = 0;
                    a.this.p++;
                    a.this.v(activity, group);
                } else {
                    a.this.A++;
                    ColoredBannerAdLoader.getInstance(activity).preloadNextAd(activity);
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {}

            @Override
            public void onMediaDownloaded(Ad ad) {}
        }).build());
    }

    /**
     * Preloads a Facebook native into f without binding it. Load errors are ignored, so y0 sees an
     * unloaded f and loads again.
     */
    public void d1(Activity activity, String adUnitId) {
        NativeAd nativeAd = new NativeAd(activity, adUnitId);
        f = nativeAd;
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onAdLoaded(Ad ad) {}

            @Override
            public void onError(Ad ad, AdError adError) {
                adError.getErrorMessage();
            }

            @Override
            public void onLoggingImpression(Ad ad) {}

            @Override
            public void onMediaDownloaded(Ad ad) {}
        }).build());
    }

    /**
     * Both mode for the interstitial chain. When m is empty it only starts L0. When m is loaded it
     * is shown, and on dismissal m is cleared, V0 preloads the next one, and m(activity) follows
     * with the app-open ad, whose own dismissal calls i.
     */
    public void e(Activity activity) {
        if (m == null) {
            ArrayList<String> adUnits;
            int index;
            if (k.a(activity).b0.size() == 1) {
                adUnits = k.a(activity).b0;
                index = 0;
            } else {
                adUnits = k.a(activity).b0;
                index = w;
            }
            L0(activity, adUnits.get(index));
        } else {
            // The loading dialog is closed before the full-screen ad takes the screen.
            k1(activity);
            m.show(activity);
            m.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissed() {
                    a.this.m = null;
                    a.this.V0(activity);
                    a.this.m(activity);
                }

                @Override
                public void onAdFailedToShow(AdShowError error) {
                    a.this.q++;
                    a.this.e1(activity);
                }

                @Override
                public void onAdShowed() {}
            });
        }
    }

    /**
     * Same steps as E0, so either method can serve as the banner entry point.
     */
    public void e0(Activity activity, ViewGroup group, BannerAdSize adSize, AdSize facebookAdSize,
            MainInterface_v2.Banner_size_banner bannerSize) {
        if (DimensionUtil.getInstance(activity).adsEnabled(activity) == 0) {
            return;
        }
        if (DimensionUtil.getInstance(activity).bannerEnabled(activity) == 0) {
            return;
        }
        o = 0;
        if (DimensionUtil.getInstance(activity).isRestricted(activity)) {
            c.b(activity);
        } else if (!DimensionUtil.getInstance(activity).isNetworkAvailable(activity)) {
            c.p(activity);
        } else if (k.a(activity).R.equals("")) {
            group.setVisibility(View.INVISIBLE);
        } else {
            F(activity, group, adSize, facebookAdSize, bannerSize, k.a(activity).o);
        }
    }

    /**
     * Maps the interstitial tier q: 1, 2 and 3 select k.a(activity).s, t and p, and any other
     * value closes the loading dialog and reports to i. Example: when the first-tier Facebook load
     * fails in b1, q becomes 1 and p1 tries the platform in s.
     */
    public void e1(Activity activity) {
        String platform;
        if (q == 1) {
            platform = k.a(activity).s;
        } else if (q == 2) {
            platform = k.a(activity).t;
        } else if (q == 3) {
            platform = k.a(activity).p;
        } else {
            // k1 is wrapped so a failure to dismiss the dialog is printed and i is still called.
            try {
                k1(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
            i.onAdClosed();
            return;
        }
        p1(activity, platform);
    }

    /**
     * Both mode for the back chain. When k_3 is empty it only starts A0. When k_3 is loaded it is
     * shown, and on dismissal k_3 is cleared, O0 preloads the next one, and n(activity) follows
     * with the back app-open ad, which calls a_4.
     */
    public void f(Activity activity) {
        if (k_3 == null) {
            ArrayList<String> adUnits;
            int index;
            if (k.a(activity).b0.size() == 1) {
                adUnits = k.a(activity).b0;
                index = 0;
            } else {
                adUnits = k.a(activity).b0;
                index = w;
            }
            A0(activity, adUnits.get(index));
        } else {
            k1(activity);
            k_3.show(activity);
            k_3.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissed() {
                    a.this.k_3 = null;
                    a.this.O0(activity);
                    a.this.n(activity);
                }

                @Override
                public void onAdFailedToShow(AdShowError error) {
                    a.this.r++;
                    a.this.c1(activity);
                }

                @Override
                public void onAdShowed() {}
            });
        }
    }

    /**
     * Facebook banner. z walks the n0 list. Once z is at the last unit, z resets and o advances
     * through E. With one unit, the tier changes after the first failure.
     */
    public void f0(Activity activity, ViewGroup group, BannerAdSize adSize, AdSize facebookAdSize, String adUnitId,
            MainInterface_v2.Banner_size_banner bannerSize) {
        // The group is not cleared first, so each call adds one more AdView after any earlier
        // ones.
        AdView adView = new AdView(activity, adUnitId, facebookAdSize);
        group.addView(adView);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onAdLoaded(Ad ad) {}

            @Override
            public void onError(Ad ad, AdError adError) {
                adError.getErrorMessage();
                int size = k.a(activity).n0.size();
                if (size == a.this.z + 1) {
                    a.this.z = 0;
                    a.this.o++;
                    a.this.E(activity, group, adSize, facebookAdSize, bannerSize);
                } else {
                    a.this.z++;
                    // W forwards to z0, which requests n0.get(z) with the advanced z.
                    a.W(a.this, activity, group, adSize, facebookAdSize, bannerSize);
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {}
        }).build());
    }

    /**
     * Preloads a Facebook rewarded video into d. An error sets d back to null so a1 can try again;
     * closing a preloaded video does nothing here.
     */
    public void f1(Activity activity, String adUnitId) {
        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(activity, adUnitId);
        d = rewardedVideoAd;
        rewardedVideoAd.loadAd((RewardedVideoAd.RewardedVideoLoadAdConfig) rewardedVideoAd.buildLoadAdConfig()
                .withAdListener(new RewardedVideoAdListener() {
            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onAdLoaded(Ad ad) {}

            @Override
            public void onError(Ad ad, AdError adError) {
                a.this.d = null;
            }

            @Override
            public void onLoggingImpression(Ad ad) {}

            @Override
            public void onRewardedVideoClosed() {}

            @Override
            public void onRewardedVideoCompleted() {}
        }));
    }

    public void g(Activity activity) {
        Intent intent = new Intent(activity, CustomiseinterActivity.class);
        intent.putExtra("datapass", "interclickbothback");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Interstitial without the frequency cap. It does not set k.a(activity).a, and it starts r1,
     * not p1, with the first-tier platform.
     */
    public void g0(Activity activity, MainInterface_v2.InterAdListener listener) {
        if (DimensionUtil.getInstance(activity).adsEnabled(activity) == 0) {
            listener.onAdClosed();
            return;
        }
        i = listener;
        q = 0;
        if (DimensionUtil.getInstance(activity).isRestricted(activity)) {
            c.b(activity);
        } else if (!DimensionUtil.getInstance(activity).isNetworkAvailable(activity)) {
            c.p(activity);
        } else if (k.a(activity).R.equals("")) {
            i.onAdClosed();
        } else {
            m1(activity);
            r1(activity, k.a(activity).o);
        }
    }

    /**
     * Picks the platform for n1 from p: 1 selects k.a(activity).s, 2 selects t, and every other
     * value, including the 0 that C0, b0 and w set, selects k.a(activity).p.
     */
    public void g1(Activity activity) {
        n1(activity, p == 1 ? k.a(activity).s : p == 2 ? k.a(activity).t : k.a(activity).p);
    }

    public void h(Activity activity) {
        Intent intent = new Intent(activity, CustomiseinterActivity.class);
        intent.putExtra("datapass", "interclickboth");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Preloads the back-chain AdMob interstitial into k_3. A failure leaves it null for the next
     * O0 or l call.
     */
    public void h0(Activity activity, String adUnitId) {
        AdmobInterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(),
                new AdmobInterstitialLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                error.getMessage();
                a.this.k_3 = null;
            }

            @Override
            public void onAdLoaded(AdmobInterstitialAd interstitialAd) {
                a.this.k_3 = interstitialAd;
            }
        });
    }

    /**
     * The rewarded video is shown as soon as it loads. The loading dialog is dismissed first on
     * both load and error. With a one-unit q0 list, s advances after the first failure.
     */
    public void h1(Activity activity, String adUnitId) {
        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(activity, adUnitId);
        d = rewardedVideoAd;
        rewardedVideoAd.loadAd((RewardedVideoAd.RewardedVideoLoadAdConfig) rewardedVideoAd.buildLoadAdConfig()
                .withAdListener(new RewardedVideoAdListener() {
            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onAdLoaded(Ad ad) {
                // The loading dialog is closed before the video shows.
                a.this.k1(activity);
                a.this.d.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                adError.getErrorMessage();
                a.this.k1(activity);
                int size = k.a(activity).q0.size();
                if (size == a.this.y + 1) {
                    a.this.y = 0;
                    a.this.s++;
                    a.this.i1(activity);
                } else {
                    a.this.y++;
                    // B0 runs d, which loads q0.get(y) with the advanced y.
                    a.B0(a.this, activity);
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {}

            @Override
            public void onRewardedVideoClosed() {
                // Closing clears d, preloads the next video through a1, and then reports closure
                // to b_4.
                a.this.d = null;
                a.this.a1(activity);
                a.this.b_4.onAdClosed();
            }

            @Override
            public void onRewardedVideoCompleted() {}
        }));
    }

    // Picks the custom back screen by the configured flow mode.
    public final void i(Activity activity) {
        // The loading dialog is closed before any custom activity starts.
        k1(activity);
        if (!k.a(activity).F.equals("")) {
            if (k.a(activity).F.equals(FlowKeys.resolve(activity, FlowKeys.decode(FlowKeys.splashMode(activity))))) {
                n0(activity);
                return;
            }
            if (k.a(activity).F.equals(FlowKeys.resolve(activity, FlowKeys.decode(FlowKeys.alternateMode(activity))))) {
                // q flips k.a(activity).C when D allows it. In alternate mode every other call
                // goes to the splash-style screen and the rest fall through to r.
                q();
                if (k.a(activity).C) {
                    n0(activity);
                    return;
                }
            } else if (k.a(activity).F.equals(FlowKeys.resolve(activity, FlowKeys.decode(FlowKeys.bothMode(activity))))) {
                // Both mode opens the custom interstitial activity with datapass
                // "interclickbothback".
                g(activity);
                return;
            }
        }
        r(activity);
    }

    /**
     * Inflates the big AdMob native layout and binds it through r0.
     */
    public void i0(Activity activity, AdmobNativeAd nativeAd, ViewGroup group) {
        r0(activity, group, LayoutInflater.from(activity).inflate(R.layout.nativead_admob_big_server, null), nativeAd);
    }

    /**
     * Maps the rewarded tier s to k.a(activity).s, t and p for 1, 2 and 3; any other value reports
     * to b_4 without closing the loading dialog.
     */
    public void i1(Activity activity) {
        String platform;
        if (s == 1) {
            platform = k.a(activity).s;
        } else if (s == 2) {
            platform = k.a(activity).t;
        } else if (s == 3) {
            platform = k.a(activity).p;
        } else {
            b_4.onAdClosed();
            return;
        }
        j1(activity, platform);
    }

    // Picks the custom interstitial screen by the configured flow mode.
    public final void j(Activity activity) {
        k1(activity);
        if (!k.a(activity).F.equals("")) {
            if (k.a(activity).F.equals(FlowKeys.resolve(activity, FlowKeys.decode(FlowKeys.splashMode(activity))))) {
                w0(activity);
                return;
            }
            if (k.a(activity).F.equals(FlowKeys.resolve(activity, FlowKeys.decode(FlowKeys.alternateMode(activity))))) {
                q();
                if (k.a(activity).C) {
                    w0(activity);
                    return;
                }
            } else if (k.a(activity).F.equals(FlowKeys.resolve(activity, FlowKeys.decode(FlowKeys.bothMode(activity))))) {
                h(activity);
                return;
            }
        }
        // When F is empty or matches no mode, the custom interstitial activity opens with
        // "interclick".
        Y(activity);
    }

    /**
     * Routes the rewarded request: AdMob through c and Facebook through d. Any other key, custom
     * included, closes the loading dialog and reports to b_4 without showing an ad.
     */
    public void j1(Activity activity, String platform) {
        if (o(activity, platform) == 1) {
            c(activity);
        } else if (U0(activity, platform) == 1) {
            d(activity);
        } else {
            S0(activity, platform);
            k1(activity);
            b_4.onAdClosed();
        }
    }

    /**
     * Default interstitial with AdMob. When m is empty it only starts J0; when m is loaded it
     * shows m, closing the loading dialog first.
     */
    public void k(Activity activity) {
        if (m == null) {
            ArrayList<String> adUnits;
            int index;
            if (k.a(activity).b0.size() == 1) {
                adUnits = k.a(activity).b0;
                index = 0;
            } else {
                adUnits = k.a(activity).b0;
                index = w;
            }
            J0(activity, adUnits.get(index));
        } else {
            k1(activity);
            m.show(activity);
            m.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissed() {
                    // Dismissal resets k.a(activity).a, clears m, reports to i, and then preloads
                    // the next ad through V0.
                    k.a(activity).a = 0;
                    a.this.m = null;
                    a.this.i.onAdClosed();
                    a.this.V0(activity);
                }

                @Override
                public void onAdFailedToShow(AdShowError error) {
                    a.this.q++;
                    a.this.e1(activity);
                }

                @Override
                public void onAdShowed() {}
            });
        }
    }

    /**
     * Binds the exit-dialog AdMob native. The call-to-action text goes into tv_nativetext, which
     * is also the dialog's button, while ad_unit is registered as the call-to-action view. Unlike
     * the in-page binders, this one shows the star rating when the ad has one.
     */
    public final void k0(Dialog dialog, AdmobNativeAd nativeAd) {
        TextView nativeTextButton = dialog.findViewById(R.id.tv_nativetext);
        NativeAdView nativeAdView = dialog.findViewById(R.id.ad_unit);
        nativeAdView.setMediaView((com.google.android.gms.ads.nativead.MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_unit));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.GONE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.GONE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.GONE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.GONE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.GONE);
        }
        nativeTextButton.setText(nativeAd.getCallToAction());
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Closes the loading dialog only when it exists and is showing, so repeated calls do nothing
     * after the first.
     */
    public void k1(Activity activity) {
        Dialog dialog = C;
        if (dialog != null && dialog.isShowing()) {
            C.dismiss();
        }
    }

    /**
     * Default back ad with AdMob. When k_3 is empty it only starts u0; when k_3 is loaded it shows
     * it, closing the loading dialog first.
     */
    public void l(Activity activity) {
        if (k_3 == null) {
            ArrayList<String> adUnits;
            int index;
            if (k.a(activity).b0.size() == 1) {
                adUnits = k.a(activity).b0;
                index = 0;
            } else {
                adUnits = k.a(activity).b0;
                index = w;
            }
            u0(activity, adUnits.get(index));
        } else {
            k1(activity);
            k_3.show(activity);
            k_3.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissed() {
                    // Dismissal resets k.a(activity).a, clears k_3 and preloads through O0 before
                    // reporting to a_4.
                    k.a(activity).a = 0;
                    a.this.k_3 = null;
                    a.this.O0(activity);
                    a.this.a_4.onAdClosed();
                }

                @Override
                public void onAdFailedToShow(AdShowError error) {
                    a.this.r++;
                    a.this.c1(activity);
                }

                @Override
                public void onAdShowed() {}
            });
        }
    }

    /**
     * The same binding as T; H uses this one for the big Facebook native layout.
     */
    public final void l0(NativeAdLayout adView, ViewGroup group, NativeAd nativeAd) {
        adView.setBackgroundResource(MainInterface_v2.native_bg_main);
        if (group != null) {
            group.removeAllViews();
            group.addView(adView);
        }
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(E, nativeAd, adView);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        NativeAdLayout nativeAdLayout = adView.findViewById(R.id.ad_unit);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setTextColor(MainInterface_v2.native_text_color);
        nativeAdCallToAction.setBackgroundResource(MainInterface_v2.native_drawable);
        if (!k.a(E).k.equals("")) {
            nativeAdCallToAction.getBackground().setColorFilter(Color.parseColor(k.a(E).k), PorterDuff.Mode.SRC_OVER);
        }
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        ((TextView) adView.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
        ((TextView) adView.findViewById(R.id.native_ad_social_context)).setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdLayout);
        nativeAdTitle.setTextColor(MainInterface_v2.textcolor);
        sponsoredLabel.setTextColor(MainInterface_v2.textcolor);
        ((TextView) adView.findViewById(R.id.native_ad_social_context)).setTextColor(MainInterface_v2.textcolor);
        ((TextView) adView.findViewById(R.id.native_ad_body)).setTextColor(MainInterface_v2.textcolor);
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Routes the back chain: AdMob through o1, Facebook through q1, and custom through i when
     * CustomAdStore has an ad. Otherwise it closes the loading dialog and reports to a_4.
     */
    public void l1(Activity activity, String platform) {
        if (o(activity, platform) == 1) {
            o1(activity);
        } else if (U0(activity, platform) == 1) {
            q1(activity);
        } else if (S0(activity, platform) == 1 && CustomAdStore.getInstance(activity).nextAd(activity) != null) {
            i(activity);
        } else {
            k1(activity);
            a_4.onAdClosed();
        }
    }

    /**
     * Interstitial-chain app-open ad. It shows h when preloaded and otherwise loads T.get(0) and
     * leaves the result to a$x0.
     */
    public void m(Activity activity) {
        AppOpenAd appOpenAd = h;
        if (appOpenAd != null) {
            // The callback is attached before show, so both dismissal and a show failure are
            // observed.
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissed() {
                    // Dismissal clears h, resets k.a(activity).a, reports to i, closes the loading
                    // dialog and preloads the next ad through T0.
                    a.this.h = null;
                    k.a(activity).a = 0;
                    a.this.i.onAdClosed();
                    a.this.k1(activity);
                    a.this.T0(activity);
                }

                @Override
                public void onAdFailedToShow(AdShowError error) {
                    a.this.q++;
                    a.this.e1(activity);
                }

                @Override
                public void onAdShowed() {}
            });
            h.show(activity);
            return;
        }
        AppOpenAd.load(activity, k.a(activity).T.get(0), new AdRequest.Builder().build(), 1, new a$x0(this, activity));
    }

    /**
     * Replaces C with a new non-cancelable loading dialog, which the back button cannot dismiss.
     * It is shown only while the activity is not finishing, which keeps it off an activity that is
     * closing.
     */
    public void m1(Activity activity) {
        (C = new Dialog(activity)).setContentView(R.layout.dialog_ad_loading);
        C.setCancelable(false);
        C.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (!activity.isFinishing()) {
            C.show();
        }
    }

    /**
     * Back-chain app-open ad. It shows e_3 when preloaded and otherwise loads T.get(0) and leaves
     * the result to a$b1.
     */
    public void n(Activity activity) {
        AppOpenAd appOpenAd = this.e_3;
        if (appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissed() {
                    // Dismissal resets k.a(activity).a, clears e_3, preloads through M0, closes
                    // the loading dialog and reports to a_4.
                    k.a(activity).a = 0;
                    a.this.e_3 = null;
                    a.this.M0(activity);
                    a.this.k1(activity);
                    a.this.a_4.onAdClosed();
                }

                @Override
                public void onAdFailedToShow(AdShowError error) {
                    a.this.r++;
                    a.this.c1(activity);
                }

                @Override
                public void onAdShowed() {}
            });
            this.e_3.show(activity);
            return;
        }
        AppOpenAd.load(activity, k.a(activity).T.get(0), new AdRequest.Builder().build(), 1, new a$b1(this, activity));
    }

    /**
     * Opens CustomiseSplashOpenActivity in a new task with datapass "backclick"; w0 does the same
     * with "interclick".
     */
    public void n0(Activity activity) {
        Intent intent = new Intent(activity, CustomiseSplashOpenActivity.class);
        intent.putExtra("datapass", "backclick");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Exit flow chosen by platform. AdMob or Facebook rebuilds the dialog through C0, which reads
     * k.a(activity).o again and ignores the platform passed here. Custom and any other key both
     * show the plain exit dialog.
     */
    public void n1(Activity activity, String platform) {
        if (o(activity, platform) == 1 || U0(activity, platform) == 1) {
            C0(activity);
        } else if (S0(activity, platform) == 1) {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.nativead_admob_exit);
            x0(activity, dialog);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.show();
        } else {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.nativead_admob_exit);
            x0(activity, dialog);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.show();
        }
    }

    /**
     * Returns 1 for any of AdmobKeys' four keys. The first three are compared directly, and
     * AdmobKeys.load(activity) runs before fourthKey is read, only when those three miss.
     */
    public int o(Activity activity, String platform) {
        if (!platform.equals(AdmobKeys.firstKey) && !platform.equals(AdmobKeys.secondKey)
                && !platform.equals(AdmobKeys.thirdKey)) {
            AdmobKeys.load(activity);
            if (!platform.equals(AdmobKeys.fourthKey)) {
                return 0;
            }
        }
        return 1;
    }

    /**
     * Small custom banner. The logo URL is loaded into iv_banner, and there is no install button
     * or large image.
     */
    public final void o0(Activity activity, int layout, ViewGroup group) {
        CustomAdStore.getInstance(activity).shownCount++;
        group.removeAllViews();
        View view = LayoutInflater.from(activity).inflate(layout, null);
        CustomAd bannerInfo = CustomAdStore.getInstance(activity).nextAd(activity);
        group.removeAllViews();
        group.addView(view);
        ImageView bannerImage = view.findViewById(R.id.iv_banner);
        TextView tvAppName = view.findViewById(R.id.tv_appname);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        tvAppName.setText(bannerInfo.getAppName());
        tvDesc.setText(bannerInfo.getDescription());
        Glide.with(activity).load(bannerInfo.getLogoUrl()).into(bannerImage);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DimensionUtil.getInstance(activity).openLink(activity, bannerInfo.getLink());
            }
        });
    }

    // Picks the back ad by the configured flow mode.
    public final void o1(Activity activity) {
        if (!k.a(activity).F.equals("")) {
            if (k.a(activity).F.equals(FlowKeys.resolve(activity, FlowKeys.decode(FlowKeys.splashMode(activity))))) {
                n(activity);
                return;
            }
            if (k.a(activity).F.equals(FlowKeys.resolve(activity, FlowKeys.decode(FlowKeys.alternateMode(activity))))) {
                // In alternate mode a false C after the toggle falls through to l, the plain AdMob
                // back interstitial.
                q();
                if (k.a(activity).C) {
                    n(activity);
                    return;
                }
            } else if (k.a(activity).F.equals(FlowKeys.resolve(activity, FlowKeys.decode(FlowKeys.bothMode(activity))))) {
                f(activity);
                return;
            }
        }
        // When F is empty or matches no mode, the back chain uses the plain AdMob interstitial.
        l(activity);
    }

    /**
     * Adaptive banner size from the screen width in dp, taken as widthPixels / density and
     * truncated. Example: 1080 px at density 2.625 gives 411 dp. context must be an Activity
     * because of the cast.
     */
    public final BannerAdSize p(Context context) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return BannerAdSize.getAdaptiveSize(context, (int) (outMetrics.widthPixels / outMetrics.density));
    }

    /**
     * Custom exit dialog. a0 wires its buttons, the AdMob ad area is hidden, and the custom frame
     * shows the app name, description, button text, banner and logo from CustomAdStore's next ad.
     */
    public final void p0(Activity activity, Dialog dialog) {
        CustomAd bannerInfo = CustomAdStore.getInstance(activity).nextAd(activity);
        a0(activity, dialog);
        FrameLayout customiseFrame = dialog.findViewById(R.id.fame_customise);
        LinearLayout adsLayout = dialog.findViewById(R.id.rl_ads_layout);
        TextView installButton = dialog.findViewById(R.id.tv_nativetext1);
        ImageView closeButton = dialog.findViewById(R.id.img_close);
        adsLayout.setVisibility(View.GONE);
        customiseFrame.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);
        ImageView bannerImage = dialog.findViewById(R.id.iv_banner);
        ImageView ivLogo = dialog.findViewById(R.id.iv_logo);
        TextView tvAppName = dialog.findViewById(R.id.tv_appname);
        TextView tvDesc = dialog.findViewById(R.id.tv_desc);
        tvAppName.setText(bannerInfo.getAppName());
        tvDesc.setText(bannerInfo.getDescription());
        installButton.setText(bannerInfo.getButtonText());
        Glide.with(activity).load(bannerInfo.getBannerUrl()).into(bannerImage);
        Glide.with(activity).load(bannerInfo.getLogoUrl()).into(ivLogo);
        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {}
        });
        customiseFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {}
        });
    }

    /**
     * Routes the interstitial chain: AdMob through s1, Facebook through u1, and custom through j
     * when CustomAdStore has an ad. Otherwise it closes the loading dialog and reports to i.
     */
    public void p1(Activity activity, String platform) {
        if (o(activity, platform) == 1) {
            s1(activity);
        } else if (U0(activity, platform) == 1) {
            u1(activity);
        } else if (S0(activity, platform) == 1 && CustomAdStore.getInstance(activity).nextAd(activity) != null) {
            j(activity);
        } else {
            k1(activity);
            i.onAdClosed();
        }
    }

    /**
     * Flips k.a(E).C on each call when k.a(E).D is true. Example: starting from false, the first
     * call makes it true and the alternate path shows the app-open ad, and the next call makes it
     * false so the default path runs.
     */
    public void q() {
        if (k.a(E).D) {
            if (k.a(E).C) {
                k.a(E).C = false;
            } else {
                k.a(E).C = true;
            }
        }
    }

    /**
     * Starts the in-page AdMob native with X.get(0) for one unit or X.get(t) otherwise.
     */
    public final void q0(Activity activity, ViewGroup group) {
        ArrayList<String> adUnits;
        int index;
        if (k.a(activity).X.size() == 1) {
            adUnits = k.a(activity).X;
            index = 0;
        } else {
            adUnits = k.a(activity).X;
            index = t;
        }
        C(activity, group, adUnits.get(index));
    }

    /**
     * Back-chain Facebook interstitial. c_3 is created unloaded when missing so isAdLoaded can be
     * asked. A loaded c_3 is shown at once; otherwise X0 loads p0.get(0) or p0.get(B) and shows it
     * on load.
     */
    public final void q1(Activity activity) {
        if (c_3 == null) {
            c_3 = new InterstitialAd(activity, k.a(activity).p0.get(B));
        }
        if (!c_3.isAdLoaded()) {
            ArrayList<String> adUnits;
            int index;
            if (k.a(activity).p0.size() == 1) {
                adUnits = k.a(activity).p0;
                index = 0;
            } else {
                adUnits = k.a(activity).p0;
                index = B;
            }
            X0(activity, adUnits.get(index));
            return;
        }
        c_3.show();
    }

    /**
     * Opens CustomiseinterActivity in a new task with datapass "backclick", the default custom
     * back screen.
     */
    public void r(Activity activity) {
        Intent intent = new Intent(activity, CustomiseinterActivity.class);
        intent.putExtra("datapass", "backclick");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Full AdMob native binder for the in-page layout: it sets the MainInterface_v2 background and
     * text colours, the call-to-action style and tint, and media, and registers ad_unit as the
     * call-to-action view.
     */
    public final void r0(Activity activity, ViewGroup group, View view, AdmobNativeAd nativeAd) {
        view.setBackgroundResource(MainInterface_v2.native_bg_main);
        if (group != null) {
            group.removeAllViews();
            group.addView(view);
        }
        NativeAdView nativeAdView = view.findViewById(R.id.ad_unit);
        nativeAdView.setMediaView((com.google.android.gms.ads.nativead.MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_unit));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.ad_call_to_action)).setTextColor(MainInterface_v2.native_text_color);
            ((TextView) view.findViewById(R.id.ad_call_to_action)).setBackgroundResource(MainInterface_v2.native_drawable);
            if (!k.a(activity).k.equals("")) {
                ((TextView) view.findViewById(R.id.ad_call_to_action)).getBackground()
                        .setColorFilter(Color.parseColor(k.a(activity).k), PorterDuff.Mode.SRC_OVER);
            }
            ((TextView) nativeAdView.findViewById(R.id.ad_call_to_action)).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.GONE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.GONE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.GONE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.GONE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.GONE);
        }
        ((TextView) nativeAdView.findViewById(R.id.ad_headline)).setTextColor(MainInterface_v2.textcolor);
        ((TextView) nativeAdView.findViewById(R.id.ad_store)).setTextColor(MainInterface_v2.textcolor);
        ((TextView) nativeAdView.findViewById(R.id.ad_body)).setTextColor(MainInterface_v2.textcolor);
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Routes g0's interstitial. AdMob goes through t1 to k and skips the flow modes that s1
     * applies; Facebook and custom follow the same paths as p1.
     */
    public void r1(Activity activity, String platform) {
        if (o(activity, platform) == 1) {
            t1(activity);
        } else if (U0(activity, platform) == 1) {
            u1(activity);
        } else if (S0(activity, platform) == 1 && CustomAdStore.getInstance(activity).nextAd(activity) != null) {
            j(activity);
        } else {
            k1(activity);
            i.onAdClosed();
        }
    }

    /**
     * Large custom banner. Glide loads the banner image and the logo, and a tap anywhere on the
     * view opens the ad's link.
     */
    public final void s(Activity activity, int layout, ViewGroup group) {
        CustomAdStore.getInstance(activity).shownCount++;
        group.removeAllViews();
        View view = LayoutInflater.from(activity).inflate(layout, null);
        CustomAd bannerInfo = CustomAdStore.getInstance(activity).nextAd(activity);
        group.removeAllViews();
        group.addView(view);
        ImageView bannerImage = view.findViewById(R.id.iv_banner);
        Button btnInstall = view.findViewById(R.id.btn_install);
        ImageView ivLogo = view.findViewById(R.id.iv_logo);
        TextView tvAppName = view.findViewById(R.id.tv_appname);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        tvAppName.setText(bannerInfo.getAppName());
        tvDesc.setText(bannerInfo.getDescription());
        btnInstall.setText(bannerInfo.getButtonText());
        Glide.with(activity).load(bannerInfo.getBannerUrl()).into(bannerImage);
        Glide.with(activity).load(bannerInfo.getLogoUrl()).into(ivLogo);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DimensionUtil.getInstance(activity).openLink(activity, bannerInfo.getLink());
            }
        });
    }

    /**
     * Routes the in-page native: AdMob through q0 and Facebook through y0. Custom and unknown keys
     * get no native, and group becomes INVISIBLE.
     */
    public void s0(Activity activity, ViewGroup group, String platform) {
        if (o(activity, platform) == 1) {
            q0(activity, group);
        } else if (U0(activity, platform) == 1) {
            y0(activity, group);
        } else {
            S0(activity, platform);
            group.setVisibility(View.INVISIBLE);
        }
    }

    // Picks the interstitial by the configured flow mode.
    public final void s1(Activity activity) {
        if (!k.a(activity).F.equals("")) {
            if (k.a(activity).F.equals(FlowKeys.resolve(activity, FlowKeys.decode(FlowKeys.splashMode(activity))))) {
                m(activity);
                return;
            }
            if (k.a(activity).F.equals(FlowKeys.resolve(activity, FlowKeys.decode(FlowKeys.alternateMode(activity))))) {
                q();
                if (k.a(activity).C) {
                    m(activity);
                    return;
                }
            } else if (k.a(activity).F.equals(FlowKeys.resolve(activity, FlowKeys.decode(FlowKeys.bothMode(activity))))) {
                e(activity);
                return;
            }
        }
        // When F is empty or matches no mode, the interstitial chain uses the plain AdMob
        // interstitial in k.
        k(activity);
    }

    /**
     * Wires the exit dialog. The close icon runs the interstitial chain and dismisses the dialog
     * when it reports closure; tv_Ok dismisses, finishes the task's affine activities and ends the
     * process.
     */
    public final void t(Activity activity, Dialog dialog) {
        ImageView closeButton = dialog.findViewById(R.id.img_close);
        TextView okButton = dialog.findViewById(R.id.tv_Ok);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a.K0(activity).J(activity, new MainInterface_v2.InterAdListener() {
                    @Override
                    public void onAdClosed() {
                        dialog.dismiss();
                    }
                });
            }
        });
        okButton.setOnClickListener(v -> {
            dialog.dismiss();
            activity.finishAffinity();
            System.exit(0);
        });
    }

    /**
     * Starts the AdMob banner with f0.get(0) for one unit or f0.get(v) otherwise.
     */
    public void t0(Activity activity, ViewGroup group, BannerAdSize adSize, AdSize facebookAdSize,
            MainInterface_v2.Banner_size_banner bannerSize) {
        ArrayList<String> adUnits;
        int index;
        if (k.a(activity).f0.size() == 1) {
            adUnits = k.a(activity).f0;
            index = 0;
        } else {
            adUnits = k.a(activity).f0;
            index = v;
        }
        G(activity, group, adSize, facebookAdSize, adUnits.get(index), bannerSize);
    }

    /**
     * The F comparison's result is not used, so this method always calls k, whatever mode F holds.
     */
    public final void t1(Activity activity) {
        k.a(activity).F.equals("");
        k(activity);
    }

    /**
     * Binds a Facebook native into the exit dialog. The call-to-action label goes into
     * tv_nativetext, hidden when hasCallToAction is false. Only the title and the ad_unit layout
     * are registered as click targets.
     */
    public final void u(Activity activity, Dialog dialog, NativeAd nativeAd) {
        TextView nativeTextButton = dialog.findViewById(R.id.tv_nativetext);
        NativeAdLayout adView = dialog.findViewById(R.id.ad_unit);
        LinearLayout adChoicesContainer = dialog.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, adView);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = dialog.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = dialog.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = dialog.findViewById(R.id.native_ad_media);
        NativeAdLayout nativeAdLayout = dialog.findViewById(R.id.ad_unit);
        TextView sponsoredLabel = dialog.findViewById(R.id.native_ad_sponsored_label);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        ((TextView) dialog.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
        ((TextView) dialog.findViewById(R.id.native_ad_social_context)).setText(nativeAd.getAdSocialContext());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdLayout);
        nativeTextButton.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeTextButton.setText(nativeAd.getAdCallToAction());
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Loads a back-chain AdMob interstitial through a$t; l calls this when k_3 is empty.
     */
    public void u0(Activity activity, String adUnitId) {
        AdmobInterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new a$t(this, activity));
    }

    /**
     * Interstitial-chain Facebook ad. The index resolves to 0 for a one-unit p0 and to B
     * otherwise. j is created unloaded when missing; a loaded j is shown at once, otherwise b1
     * loads and shows it.
     */
    public final void u1(Activity activity) {
        int index = 0;
        if (k.a(activity).p0.size() == 1) {
            if (j == null) {
                j = new InterstitialAd(activity, k.a(activity).p0.get(0));
            }
            if (!j.isAdLoaded()) {
                if (!(k.a(activity).p0.size() == 1 || k.a(activity).p0.size() == 1)) {
                    index = B;
                }
                b1(activity, k.a(activity).p0.get(index));
                return;
            }
        } else {
            if (j == null) {
                j = new InterstitialAd(activity, k.a(activity).p0.get(B));
            }
            if (!j.isAdLoaded()) {
                if (!(k.a(activity).p0.size() == 1 || k.a(activity).p0.size() == 1)) {
                    index = B;
                }
                b1(activity, k.a(activity).p0.get(index));
                return;
            }
        }
        j.show();
    }

    /**
     * Maps the native tier p: 1, 2 and 3 select k.a(activity).s, t and p; any other value sets
     * group to GONE and ends the chain.
     */
    public void v(Activity activity, ViewGroup group) {
        String platform;
        if (p == 1) {
            platform = k.a(activity).s;
        } else if (p == 2) {
            platform = k.a(activity).t;
        } else if (p == 3) {
            platform = k.a(activity).p;
        } else {
            group.setVisibility(View.GONE);
            return;
        }
        s0(activity, group, platform);
    }

    /**
     * Styled native entry. The four styling values go into MainInterface_v2's static fields before
     * loading, so they also apply to later b0 calls and to every binder that reads them
     * afterwards.
     */
    public void w(Activity activity, ViewGroup group, int native_drawable, int native_text_color, int native_bg_main,
            int textcolor) {
        if (DimensionUtil.getInstance(activity).adsEnabled(activity) == 0) {
            return;
        }
        if (DimensionUtil.getInstance(activity).nativeEnabled(activity) == 0) {
            return;
        }
        MainInterface_v2.native_bg_main = native_bg_main;
        MainInterface_v2.native_drawable = native_drawable;
        MainInterface_v2.native_text_color = native_text_color;
        MainInterface_v2.textcolor = textcolor;
        p = 0;
        if (DimensionUtil.getInstance(activity).isRestricted(activity)) {
            c.b(activity);
        } else if (!DimensionUtil.getInstance(activity).isNetworkAvailable(activity)) {
            c.p(activity);
        } else {
            s0(activity, group, k.a(activity).o);
        }
    }

    public void w0(Activity activity) {
        Intent intent = new Intent(activity, CustomiseSplashOpenActivity.class);
        intent.putExtra("datapass", "interclick");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Hands the colored banner to AdmobAdLoader with the given styling; none of this class's tier
     * state is used.
     */
    public void x(Activity activity, ViewGroup group, int nativeDrawable, int nativeTextColor, int nativeBackground,
            int textColor, MainInterface_v2.Banner_size_banner bannerSize) {
        AdmobAdLoader.getInstance(activity).showColoredBanner(activity, group, nativeDrawable, nativeTextColor,
                nativeBackground, textColor, bannerSize);
    }

    /**
     * Plain exit layout. The loader and ad area are hidden, and tv_nativetext ends up visible as
     * the No button beside tv_Ok, each taking half of the bottom row.
     */
    public final void x0(Activity activity, Dialog dialog) {
        t(activity, dialog);
        FrameLayout nativeLayout = dialog.findViewById(R.id.ll_native);
        TextView okButton = dialog.findViewById(R.id.tv_Ok);
        TextView noButton = dialog.findViewById(R.id.tv_nativetext);
        ImageView closeButton = dialog.findViewById(R.id.img_close);
        LinearLayout bottomLayout = dialog.findViewById(R.id.ll_bottom);
        noButton.setVisibility(View.GONE);
        RelativeLayout loaderView = dialog.findViewById(R.id.main_view);
        RelativeLayout adLayout = dialog.findViewById(R.id.rl_ad);
        noButton.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.GONE);
        loaderView.setVisibility(View.GONE);
        adLayout.setVisibility(View.GONE);
        nativeLayout.setVisibility(View.VISIBLE);
        int height = activity.getResources().getDimensionPixelSize(R.dimen._35sdp);
        int horizontalMargin = activity.getResources().getDimensionPixelSize(R.dimen._5sdp);
        int verticalMargin = activity.getResources().getDimensionPixelSize(R.dimen._5sdp);
        bottomLayout.setWeightSum(2.0F);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, height);
        params.weight = 1.0F;
        params.leftMargin = horizontalMargin;
        params.rightMargin = horizontalMargin;
        params.topMargin = verticalMargin;
        params.bottomMargin = verticalMargin;
        okButton.setLayoutParams(params);
        LinearLayout.LayoutParams noParams = new LinearLayout.LayoutParams(0, height);
        noParams.weight = 1.0F;
        noParams.leftMargin = horizontalMargin;
        noParams.rightMargin = horizontalMargin;
        noParams.topMargin = verticalMargin;
        noParams.bottomMargin = verticalMargin;
        noButton.setLayoutParams(params);
        noButton.setText("No");
        // No runs the interstitial chain and dismisses the dialog only when that chain reports
        // closure.
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a.K0(activity).J(activity, new MainInterface_v2.InterAdListener() {
                    @Override
                    public void onAdClosed() {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Hands the banner to AdmobBannerLoader; none of this class's tier state is used.
     */
    public void y(Activity activity, ViewGroup group, int nativeDrawable, int nativeTextColor,
            MainInterface_v2.Banner_size_banner bannerSize) {
        AdmobBannerLoader.getInstance(activity).showBanner(activity, group, nativeDrawable, nativeTextColor, bannerSize);
    }

    /**
     * Reuses f while it reports isAdLoaded; otherwise d0 loads o0.get(0) for one unit or
     * o0.get(A). A reused f is rebound through A and H, which unregisters its old views first.
     */
    public final void y0(Activity activity, ViewGroup group) {
        if (k.a(activity).o0.size() == 1) {
            NativeAdBase cachedAd = f;
            if (cachedAd == null || !cachedAd.isAdLoaded()) {
                d0(activity, group, k.a(activity).o0.get(0));
                return;
            }
        } else {
            NativeAdBase cachedAd = f;
            if (cachedAd == null || !cachedAd.isAdLoaded()) {
                d0(activity, group, k.a(activity).o0.get(A));
                return;
            }
        }
        A(activity, group, f);
    }

    /**
     * The same binding as r0: background, text colours, call-to-action style and tint, and media.
     */
    public final void z(Activity activity, ViewGroup group, View view, AdmobNativeAd nativeAd) {
        view.setBackgroundResource(MainInterface_v2.native_bg_main);
        if (group != null) {
            group.removeAllViews();
            group.addView(view);
        }
        NativeAdView nativeAdView = view.findViewById(R.id.ad_unit);
        nativeAdView.setMediaView((com.google.android.gms.ads.nativead.MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_unit));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.ad_call_to_action)).setTextColor(MainInterface_v2.native_text_color);
            ((TextView) view.findViewById(R.id.ad_call_to_action)).setBackgroundResource(MainInterface_v2.native_drawable);
            if (!k.a(activity).k.equals("")) {
                ((TextView) view.findViewById(R.id.ad_call_to_action)).getBackground()
                        .setColorFilter(Color.parseColor(k.a(activity).k), PorterDuff.Mode.SRC_OVER);
            }
            ((TextView) nativeAdView.findViewById(R.id.ad_call_to_action)).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.GONE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.GONE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.GONE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.GONE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.GONE);
        }
        ((TextView) nativeAdView.findViewById(R.id.ad_headline)).setTextColor(MainInterface_v2.textcolor);
        ((TextView) nativeAdView.findViewById(R.id.ad_store)).setTextColor(MainInterface_v2.textcolor);
        ((TextView) nativeAdView.findViewById(R.id.ad_body)).setTextColor(MainInterface_v2.textcolor);
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Starts the Facebook banner with n0.get(0) for one unit or n0.get(z) otherwise.
     */
    public final void z0(Activity activity, ViewGroup group, BannerAdSize adSize, AdSize facebookAdSize,
            MainInterface_v2.Banner_size_banner bannerSize) {
        ArrayList<String> adUnits;
        int index;
        if (k.a(activity).n0.size() == 1) {
            adUnits = k.a(activity).n0;
            index = 0;
        } else {
            adUnits = k.a(activity).n0;
            index = z;
        }
        f0(activity, group, adSize, facebookAdSize, adUnits.get(index), bannerSize);
    }

    /**
     * Callback pair for M, N and O: a receives the response body and b receives the error message.
     */
    public interface i {
        void a(String response);

        void b(String error);
    }
}
