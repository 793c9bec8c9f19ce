package com.facebook.shimmer.config;

import android.app.Activity;

import seldatix.ads.LoadAdError;
import seldatix.appopen.AppOpenAd;

/**
 * App-open load for a.n when e_3 is empty. A loaded ad goes into e_3 and a.n shows it; a failure
 * moves the back chain to its next tier.
 */
public class a$b1 extends AppOpenAd.LoadCallback {
    public final a manager;
    public final Activity activity;

    public a$b1(a manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        error.getMessage();
        manager.r++;
        manager.c1(activity);
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        manager.e_3 = appOpenAd;
        manager.n(activity);
    }
}
