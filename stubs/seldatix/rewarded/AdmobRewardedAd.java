// Stand-in for the Google Mobile Ads SDK's RewardedAd: never loads, so no instance exists.
package seldatix.rewarded;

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
public abstract class AdmobRewardedAd {

    public static void load(Context context, String adUnitId, AdRequest request, AdmobRewardedLoadCallback callback) {
        // Always fails, without making any request, unlike the SDK's load, which fetches an ad.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError("no ad: stand-in")));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
