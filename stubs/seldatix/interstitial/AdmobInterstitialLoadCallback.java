// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback.
package seldatix.interstitial;

import seldatix.ads.LoadAdError;

/**
 * Both methods are empty so that subclasses may call super.
 */
public abstract class AdmobInterstitialLoadCallback {

    public void onAdLoaded(AdmobInterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
