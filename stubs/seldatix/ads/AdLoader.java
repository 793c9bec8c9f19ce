// Stand-in for the Google Mobile Ads SDK's AdLoader: never loads a native ad.
package seldatix.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import seldatix.formats.NativeAdOptions;
import seldatix.nativead.AdmobNativeAd;

/**
 * loadAd reports onAdFailedToLoad on the main thread; the native listener is never called.
 */
public class AdLoader {

    private final AdLoadListener adListener;

    private AdLoader(AdLoadListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(new LoadAdError("no ad: stand-in")));
    }

    public static class Builder {

        private AdLoadListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(AdmobNativeAd.OnLoadedListener listener) {
            // Drops the listener; the SDK would call it with each loaded native ad.
            return this;
        }

        public Builder withAdListener(AdLoadListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
