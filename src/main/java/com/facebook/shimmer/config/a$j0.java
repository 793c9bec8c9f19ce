package com.facebook.shimmer.config;

import android.app.Activity;

import seldatix.interstitial.AdmobInterstitialAd;

/**
 * Interstitial load for a.e (both mode). A loaded ad goes into m and a.e shows it. A failure
 * tries the next unit of b0 (index w) through the interstitial flow, then moves the chain to its
 * next tier.
 */
public class a$j0 extends a$h0 {

    public a$j0(a manager, Activity activity) {
        super(manager, activity);
    }

    @Override
    public void onAdLoaded(AdmobInterstitialAd interstitialAd) {
        manager.m = interstitialAd;
        manager.e(activity);
    }
}
