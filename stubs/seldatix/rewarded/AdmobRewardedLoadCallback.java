// Stand-in for the Google Mobile Ads SDK's RewardedAdLoadCallback.
package seldatix.rewarded;

import seldatix.ads.LoadAdError;

/**
 * Both methods are empty so that subclasses may call super.
 */
public abstract class AdmobRewardedLoadCallback {

    public void onAdLoaded(AdmobRewardedAd rewardedAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
