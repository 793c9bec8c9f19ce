package com.facebook.shimmer.config;

import android.app.Activity;

import seldatix.ads.AdShowError;
import seldatix.ads.FullScreenContentCallback;
import seldatix.ads.LoadAdError;
import seldatix.appopen.AppOpenAd;

/**
 * Launch app-open load for a.K. A loaded ad is kept in g_3 and shown; the listener is told when it
 * closes or cannot be shown, and straight away when the load fails.
 */
public class a$e extends AppOpenAd.LoadCallback {
    public final a manager;
    public final MainInterface_v2.OpenAdListener listener;
    public final Activity activity;

    public a$e(a manager, MainInterface_v2.OpenAdListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        error.getMessage();
        listener.onAdClosed();
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        manager.g_3 = appOpenAd;
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissed() {
                manager.g_3 = null;
                listener.onAdClosed();
            }

            @Override
            public void onAdFailedToShow(AdShowError error) {
                manager.g_3 = null;
                listener.onAdClosed();
            }

            @Override
            public void onAdShowed() {}
        });
        appOpenAd.show(activity);
    }
}
