package com.facebook.shimmer.config;

import android.app.Activity;

import seldatix.ads.LoadAdError;
import seldatix.appopen.AppOpenAd;

/**
 * App-open load for a.m when h is empty. A loaded ad goes into h and a.m shows it; a failure
 * moves the interstitial chain to its next tier.
 */
public class a$x0 extends AppOpenAd.LoadCallback {
    public final a manager;
    public final Activity activity;

    public a$x0(a manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        error.getMessage();
        manager.q++;
        manager.e1(activity);
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        manager.h = appOpenAd;
        manager.m(activity);
    }
}
