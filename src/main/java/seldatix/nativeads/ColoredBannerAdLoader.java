/*
 * Shows a native ad in a caller-supplied container with caller-chosen colours, following the same
 * cached-or-request flow as BannerAdLoader. It shares the cached ad in a.K0(activity).f, the index
 * A and the counter p with that class. loadBanner either shows the loaded cached ad or calls
 * requestAd, whose load callback shows the ad. A failure advances A or, after the last placement,
 * passes the request to FallbackColoredBannerLoader. showAd inflates a fixed layout, binds and
 * tints it, then calls preloadNextAd, which BannerAdLoader also calls, so both loaders fill f in
 * the background for the next loadBanner.
 */
package seldatix.nativeads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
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
import seldatix.fallback.FallbackColoredBannerLoader;

import java.util.ArrayList;
import java.util.List;

public class ColoredBannerAdLoader {


    public static Activity activity;
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static ColoredBannerAdLoader instance;

    public ColoredBannerAdLoader(Activity activity) {
        ColoredBannerAdLoader.activity = activity;
    }

    /**
     * Every call replaces the static activity, which bindView later hands to AdOptionsView.
     */
    public static ColoredBannerAdLoader getInstance(Activity activity) {
        ColoredBannerAdLoader.activity = activity;
        if (instance == null) {
            instance = new ColoredBannerAdLoader(activity);
        }
        return instance;
    }

    /**
     * nativeColorBackground and nativeBorderColor reach setBackgroundResource, so they are
     * resource ids; nativeColorButtonText and nativeColorText reach setTextColor, so they are
     * colour values.
     */
    public void loadBanner(Activity activity, ViewGroup adViewGroup, int nativeColorBackground, int nativeColorButtonText, int nativeBorderColor, int nativeColorText, MainInterface_v2.Banner_size_banner sizeBanner) {
        // Index 0 when there is one placement, otherwise index A, which must be a valid index into
        // o0.
        if (k.a(activity).o0.size() == 1) {
            if (a.K0(activity).f == null || !a.K0(activity).f.isAdLoaded()) {
                requestAd(activity, adViewGroup, k.a(activity).o0.get(0), nativeColorBackground, nativeColorButtonText, nativeBorderColor, nativeColorText, sizeBanner);
            } else {
                showAd(activity, adViewGroup, a.K0(activity).f, nativeColorBackground, nativeColorButtonText, nativeBorderColor, nativeColorText);
            }
        } else {
            if (a.K0(activity).f == null || !a.K0(activity).f.isAdLoaded()) {
                requestAd(activity, adViewGroup, k.a(activity).o0.get(a.K0(activity).A), nativeColorBackground, nativeColorButtonText, nativeBorderColor, nativeColorText, sizeBanner);
            } else {
                showAd(activity, adViewGroup, a.K0(activity).f, nativeColorBackground, nativeColorButtonText, nativeBorderColor, nativeColorText);
            }
        }
    }

    public void showAd(Activity activity, ViewGroup adViewGroup, NativeAd nativeAd, int nativeColorBackground, int nativeColorButtonText, int nativeBorderColor, int nativeColorText) {
        prepareView(activity, nativeAd, adViewGroup, nativeColorBackground, nativeColorButtonText, nativeBorderColor, nativeColorText);
        // Called while f still holds the loaded ad that was just shown, so no request starts here;
        // a new one starts only once f is null or unloaded.
        preloadNextAd(activity);
    }

    public void requestAd(Activity activity, ViewGroup adViewGroup, String adUnit, int nativeColorBackground, int nativeColorButtonText, int nativeBorderColor, int nativeColorText, MainInterface_v2.Banner_size_banner sizeBanner) {
        NativeAd nativeAd = new NativeAd(activity, adUnit);
        // Replacing f here drops any earlier cached ad, loaded or not.
        a.K0(activity).f = nativeAd;
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }


            @Override
            public void onAdLoaded(Ad ad) {
                // Uses f rather than the callback's ad, so a newer request that replaced f decides
                // what appears.
                showAd(activity, adViewGroup, a.K0(activity).f, nativeColorBackground, nativeColorButtonText, nativeBorderColor, nativeColorText);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                String message = adError.getErrorMessage();
                // With four placements, failures at A = 0, 1 and 2 each step A forward, and a
                // failure at A = 3 resets it to 0 and goes to the fallback.
                if (k.a(activity).o0.size() == a.K0(activity).A + 1) {
                    // No placement left: reset the index and hand over to the fallback loader
                    a.K0(activity).A = 0;
                    a.K0(activity).p++;
                    FallbackColoredBannerLoader.getInstance(activity).loadBanner(activity, adViewGroup, nativeColorBackground, nativeColorButtonText, nativeBorderColor, nativeColorText, sizeBanner);
                } else {
                    a.K0(activity).A++;
                    // The next placement is loaded in the background rather than shown here; a
                    // later loadBanner shows it once f reports it as loaded.
                    preloadNextAd(activity);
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


    public void prepareView(Activity activity, NativeAd nativeAd, ViewGroup adViewGroup, int nativeColorBackground, int nativeColorButtonText, int nativeBorderColor, int nativeColorText) {
        nativeAd.unregisterView();
        // The layout is fixed here, whereas BannerAdLoader takes a layout id from the caller.
        NativeAdLayout adView = (NativeAdLayout) LayoutInflater.from(activity).inflate(R.layout.nativead_facebook_big_server, null);
        bindView(activity, adView, adViewGroup, nativeAd, nativeColorBackground, nativeColorButtonText, nativeBorderColor, nativeColorText);
    }

    public final void bindView(Activity activity, NativeAdLayout adView, ViewGroup nativeAdContainer, NativeAd nativeAd, int nativeColorBackground, int nativeColorButtonText, int nativeBorderColor, int nativeColorText) {
        adView.setBackgroundResource(nativeBorderColor);
        if (nativeAdContainer != null) {
            nativeAdContainer.removeAllViews();
            nativeAdContainer.addView(adView);
        }
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // Uses the static activity from the latest getInstance call, not this method's activity
        // parameter.
        AdOptionsView adOptionsView = new AdOptionsView(ColoredBannerAdLoader.activity, nativeAd, adView);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        FrameLayout nativeAdMediaContainer = adView.findViewById(R.id.native_ad_media_container);
        // An s2 of 0 leaves the media height from the layout.
        if (k.a(activity).s2 != 0) {
            // Media height as a percentage of the screen height
            int buttonHeight = (int) activity.getResources().getDisplayMetrics().heightPixels * k.a(activity).s2 / 100;
            // A 2000 px screen with s2 = 30 gives 2000 * 30 / 100 = 600 px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    buttonHeight
            );
            nativeAdMediaContainer.setLayoutParams(params);
        }
        NativeAdLayout nativeAdLayout = adView.findViewById(R.id.ad_unit);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setTextColor(nativeColorButtonText);
        // The button background comes from a resource and is tinted below only when the string k
        // is not empty.
        nativeAdCallToAction.setBackgroundResource(nativeColorBackground);
        // k must not be null, and a non-empty value must be a format Color.parseColor accepts,
        // such as "#RRGGBB" or "#AARRGGBB", or it throws IllegalArgumentException.
        if (!k.a(activity).k.equals("")) {
            // SRC_OVER draws the colour over the background drawable, so an opaque colour hides it
            // fully while a translucent one blends with it.
            nativeAdCallToAction.getBackground().setColorFilter(Color.parseColor(k.a(activity).k), PorterDuff.Mode.SRC_OVER);
        }
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        nativeAdBody.setText(nativeAd.getAdBodyText());
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdLayout);

        // Only the four text views get nativeColorText; the button text colour was set earlier
        // from nativeColorButtonText.
        nativeAdTitle.setTextColor(nativeColorText);
        sponsoredLabel.setTextColor(nativeColorText);
        nativeAdSocialContext.setTextColor(nativeColorText);
        nativeAdBody.setTextColor(nativeColorText);
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Loads an ad into f with a listener that does nothing on any callback, so success or failure
     * shows only when a later loadBanner checks f.isAdLoaded(). A failure here does not advance A
     * and does not reach the fallback.
     */
    public void preloadAd(Activity activity, String adUnit) {
        NativeAd nativeAd = new NativeAd(activity, adUnit);
        a.K0(activity).f = nativeAd;

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        String message = adError.getErrorMessage();
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }

                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }
                }).build());
    }

    /**
     * With o0 of size 3 and A = 1, a null or unloaded f leads to a request for o0.get(1), while a
     * loaded f leads to no request.
     */
    public void preloadNextAd(Activity activity) {
        // Only load when no ad is cached or the cached one has not loaded
        if (a.K0(activity).f == null) {
            // The size check makes a single placement always use index 0, even if A has moved past
            // it.
            if (k.a(activity).o0.size() != 1)
                preloadAd(activity, k.a(activity).o0.get(a.K0(activity).A));
            else
                preloadAd(activity, k.a(activity).o0.get(0));
        } else if (!a.K0(activity).f.isAdLoaded()) {
            if (k.a(activity).o0.size() != 1)
                preloadAd(activity, k.a(activity).o0.get(a.K0(activity).A));
            else
                preloadAd(activity, k.a(activity).o0.get(0));
        }
    }
}
