// Stand-in for the Google Mobile Ads SDK's AdListener: every callback is empty until overridden.
package seldatix.ads;

public abstract class AdLoadListener {

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }

    public void onAdOpened() {
    }
}
