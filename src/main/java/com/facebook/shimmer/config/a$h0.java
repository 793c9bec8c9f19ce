package com.facebook.shimmer.config;

import android.app.Activity;

import seldatix.ads.LoadAdError;
import seldatix.interstitial.AdmobInterstitialAd;
import seldatix.interstitial.AdmobInterstitialLoadCallback;

/**
 * Interstitial load for a.k. A loaded ad goes into m and a.k shows it. A failure tries the next
 * unit of b0 (index w) through the interstitial flow, then moves the chain to its next tier.
 */
public class a$h0 extends AdmobInterstitialLoadCallback {
    public final a manager;
    public final Activity activity;

    public a$h0(a manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        error.getMessage();
        manager.m = null;
        if (manager.w < k.a(activity).b0.size() - 1) {
            manager.w++;
            a.U(manager, activity);
        } else {
            manager.w = 0;
            manager.q++;
            manager.e1(activity);
        }
    }

    @Override
    public void onAdLoaded(AdmobInterstitialAd interstitialAd) {
        manager.m = interstitialAd;
        manager.k(activity);
    }
}
