package com.facebook.shimmer.config;

import android.app.Activity;

import seldatix.interstitial.AdmobInterstitialAd;

/**
 * Back interstitial load for a.f (both mode). A loaded ad goes into k_3 and a.f shows it. A
 * failure tries the next unit of b0 (index w) through the back flow, then moves the back chain to
 * its next tier.
 */
public class a$w extends a$t {

    public a$w(a manager, Activity activity) {
        super(manager, activity);
    }

    @Override
    public void onAdLoaded(AdmobInterstitialAd interstitialAd) {
        manager.k_3 = interstitialAd;
        manager.f(activity);
    }
}
