/*
 * Shows a native ad inside a caller-supplied container. If the ad held in a.K0(activity).f has
 * already loaded, it is reused; otherwise a new one is requested for a placement string taken from
 * the list k.a(activity).o0. loadBanner picks the path, requestAd starts the load and shows the ad
 * from its load callback, and prepareView with bindView inflate the layout and fill it from the
 * ad. After each shown ad, ColoredBannerAdLoader.preloadNextAd runs. A failed request moves the
 * index A to the next placement or, after the last one, passes the request to
 * FallbackBannerLoader.
 */
package seldatix.nativeads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.shimmer.R;
import com.facebook.shimmer.config.MainInterface_v2;
import com.facebook.shimmer.config.a;
import com.facebook.shimmer.config.k;
import seldatix.fallback.FallbackBannerLoader;

import java.util.ArrayList;
import java.util.List;

public class BannerAdLoader {
    public static Activity activity;
    public static BannerAdLoader instance;

    public BannerAdLoader(Activity activity) {
        BannerAdLoader.activity = activity;
    }

    /**
     * Creates the instance on the first call only; later calls return the same object but still
     * replace the static activity.
     */
    public static BannerAdLoader getInstance(Activity activity) {
        BannerAdLoader.activity = activity;
        if (instance == null) {
            instance = new BannerAdLoader(activity);
        }
        return instance;
    }

    /**
     * A layout id of 0 selects the big native layout; o0 must not be empty, because both branches
     * read from it with get.
     */
    public void loadBanner(Activity activity, ViewGroup adViewGroup, int nativeColorBackground, int nativeLayout, MainInterface_v2.Banner_size_banner sizeBanner) {
        if (nativeLayout == 0) {
            nativeLayout = R.layout.nativead_facebook_big;
        }
        // With exactly one placement, index 0 is used whatever A holds; with more, A selects the
        // placement and must stay below the list size.
        if (k.a(activity).o0.size() == 1) {
            // A cached ad that exists but has not finished loading is replaced by a fresh request
            // rather than awaited.
            if (a.K0(activity).f == null || !a.K0(activity).f.isAdLoaded()) {
                requestAd(activity, adViewGroup, k.a(activity).o0.get(0), nativeColorBackground, nativeLayout, sizeBanner);
            } else {
                showAd(activity, adViewGroup, a.K0(activity).f, nativeColorBackground, nativeLayout);
            }
        } else {
            if (a.K0(activity).f == null || !a.K0(activity).f.isAdLoaded()) {
                requestAd(activity, adViewGroup, k.a(activity).o0.get(a.K0(activity).A), nativeColorBackground, nativeLayout, sizeBanner);
            } else {
                showAd(activity, adViewGroup, a.K0(activity).f, nativeColorBackground, nativeLayout);
            }
        }
    }

    public void showAd(Activity activity, ViewGroup adViewGroup, NativeAd nativeAd, int nativeColorBackground, int nativeLayout) {
        prepareView(activity, nativeAd, adViewGroup, nativeColorBackground, nativeLayout);
        // The ad just shown is still in f and loaded, so this call fetches nothing here, and the
        // next loadBanner shows that same ad again.
        ColoredBannerAdLoader.getInstance(activity).preloadNextAd(activity);
    }

    public void requestAd(Activity activity, ViewGroup adViewGroup, String adUnit, int nativeColorBackground, int nativeLayout, MainInterface_v2.Banner_size_banner sizeBanner) {
        NativeAd nativeAd = new NativeAd(activity, adUnit);
        // Stored before loading finishes, so a loadBanner call in the meantime sees an unloaded ad
        // and starts another request that replaces this one.
        a.K0(activity).f = nativeAd;
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }


            @Override
            public void onAdLoaded(Ad ad) {
                // Shows whatever f holds now, not the ad handed to the callback, so a later
                // request that replaced f decides what appears.
                showAd(activity, adViewGroup, a.K0(activity).f, nativeColorBackground, nativeLayout);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                String message = adError.getErrorMessage();
                // With three placements, a failure at A = 2 matches 3 == 2 + 1 and goes to the
                // fallback, while a failure at A = 1 moves A to 2.
                if (k.a(activity).o0.size() == a.K0(activity).A + 1) {
                    // No placement left: reset the index and hand over to the fallback loader
                    a.K0(activity).A = 0;
                    a.K0(activity).p++;
                    FallbackBannerLoader.getInstance(activity).loadBanner(activity, adViewGroup, nativeColorBackground, nativeLayout, sizeBanner);
                } else {
                    a.K0(activity).A++;
                    // The failed ad is still in f and unloaded, so preloadNextAd requests the
                    // placement at the new A; failures of that preload are not handled there, so A
                    // advances only through this callback.
                    ColoredBannerAdLoader.getInstance(activity).preloadNextAd(activity);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        }).build());
    }

    public void prepareView(Activity activity, NativeAd nativeAd, ViewGroup adViewGroup, int nativeColorBackground, int nativeLayout) {
        // Detaches the ad from any earlier views before it is registered on the newly inflated
        // layout.
        nativeAd.unregisterView();
        // Inflated without a parent, so the root's layout attributes are not applied and the
        // container's addView supplies default ones.
        NativeAdLayout adView = (NativeAdLayout) LayoutInflater.from(activity).inflate(nativeLayout, null);
        bindView(activity, adView, adViewGroup, nativeAd);
    }


    public final void bindView(Activity activity, NativeAdLayout adView, ViewGroup nativeAdContainer, NativeAd nativeAd) {
        // With a null container the layout is still filled and registered but never shown.
        if (nativeAdContainer != null) {
            nativeAdContainer.removeAllViews();
            nativeAdContainer.addView(adView);
        }
        // The layout must contain every id looked up below, or the calls on the returned views
        // throw a NullPointerException.
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, adView);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        FrameLayout nativeAdMediaContainer = adView.findViewById(R.id.native_ad_media_container);
        // When s2 is 0 the media container keeps the height given in the layout.
        if (k.a(activity).s2 != 0) {
            // Media height as a percentage of the screen height
            int buttonHeight = (int) activity.getResources().getDisplayMetrics().heightPixels * k.a(activity).s2 / 100;
            // A 2000 px screen with s2 = 30 gives 2000 * 30 / 100 = 600 px.
            // Multiplying first means 1999 * 15 / 100 gives 299.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    buttonHeight
            );
            nativeAdMediaContainer.setLayoutParams(params);
        }
        NativeAdLayout nativeAdLayout = adView.findViewById(R.id.ad_unit);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        nativeAdBody.setText(nativeAd.getAdBodyText());
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the rest of the layout does not
        // shift.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title, the button and the ad_unit view react to clicks; media and icon are
        // passed separately to registerViewForInteraction.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdLayout);
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
}
