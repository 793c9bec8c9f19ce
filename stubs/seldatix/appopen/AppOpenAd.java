// Stand-in for the Google Mobile Ads SDK's AppOpenAd: never loads, so no instance exists.
package seldatix.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import seldatix.ads.AdRequest;
import seldatix.ads.FullScreenContentCallback;
import seldatix.ads.LoadAdError;

/**
 * load reports onAdFailedToLoad on the main thread.
 */
public abstract class AppOpenAd {

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
            LoadCallback callback) {
        // The context, ad unit id, request and orientation are never read in this stub.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError("no ad: stand-in")));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    /**
     * Both methods are empty so that subclasses may call super.
     */
    public abstract static class LoadCallback {

        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
