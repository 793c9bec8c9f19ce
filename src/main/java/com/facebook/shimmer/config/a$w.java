package com.facebook.shimmer.config;

import android.app.Activity;

import seldatix.ads.LoadAdError;
import seldatix.interstitial.AdmobInterstitialAd;
import seldatix.interstitial.AdmobInterstitialLoadCallback;

/**
 * Back interstitial load for a.f (both mode). A loaded ad goes into k_3 and a.f shows it. A
 * failure tries the next unit of b0 (index w) through the back flow, then moves the back chain to
 * its next tier.
 */
public class a$w extends AdmobInterstitialLoadCallback {
    public final a manager;
    public final Activity activity;

    public a$w(a manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        error.getMessage();
        manager.k_3 = null;
        if (manager.w < k.a(activity).b0.size() - 1) {
            manager.w++;
            a.m0(manager, activity);
        } else {
            manager.w = 0;
            manager.r++;
            manager.c1(activity);
        }
    }

    @Override
    public void onAdLoaded(AdmobInterstitialAd interstitialAd) {
        manager.k_3 = interstitialAd;
        manager.f(activity);
    }
}
