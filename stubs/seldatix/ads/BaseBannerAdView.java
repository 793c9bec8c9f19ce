// Stand-in for the Google Mobile Ads SDK's BaseAdView: never loads an ad.
package seldatix.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An empty banner view. loadAd reports onAdFailedToLoad on the main thread to the listener set by
 * then, so a listener set right after loadAd still hears it.
 */
public abstract class BaseBannerAdView extends FrameLayout {

    private AdLoadListener adListener;

    public BaseBannerAdView(Context context) {
        super(context);
    }

    public BaseBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The size and unit id are kept nowhere, and loadAd skips the SDK's check that both are set.
     */
    public void setAdSize(BannerAdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdLoadListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError("no ad: stand-in"));
            }
        });
    }
}
