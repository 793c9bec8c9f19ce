package com.facebook.shimmer.config;

import android.app.Activity;

import seldatix.ads.AdShowError;
import seldatix.ads.FullScreenContentCallback;
import seldatix.ads.LoadAdError;
import seldatix.rewarded.AdmobRewardedAd;
import seldatix.rewarded.AdmobRewardedLoadCallback;

/**
 * Rewarded load for a.c. A loaded ad goes into l and is shown; when it closes, l is cleared,
 * refilled through Y0 and b_4 is told. As in a.h1, the loading dialog is dismissed on load and on
 * failure. A failure tries the next unit of j0 (index x), then moves the rewarded chain to its
 * next tier.
 */
public class a$x extends AdmobRewardedLoadCallback {
    public final a manager;
    public final Activity activity;

    public a$x(a manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        error.getMessage();
        manager.k1(activity);
        manager.l = null;
        if (manager.x < k.a(activity).j0.size() - 1) {
            manager.x++;
            a.v0(manager, activity);
        } else {
            manager.x = 0;
            manager.s++;
            manager.i1(activity);
        }
    }

    @Override
    public void onAdLoaded(AdmobRewardedAd rewardedAd) {
        super.onAdLoaded(rewardedAd);
        manager.l = rewardedAd;
        manager.k1(activity);
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissed() {
                k.a(activity).a = 0;
                manager.l = null;
                manager.Y0(activity);
                manager.b_4.onAdClosed();
            }

            @Override
            public void onAdFailedToShow(AdShowError error) {
                manager.s++;
                manager.i1(activity);
            }

            @Override
            public void onAdShowed() {}
        });
        rewardedAd.show(activity);
    }
}
