// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: never called, as no ad is shown.
package seldatix.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(AdShowError error) {
    }

    public void onAdShowed() {
    }
}
