// Stand-in for the Audience Network SDK's RewardedVideoAd: never loads an ad.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * loadAd reports onError on the main thread and show does nothing. Callers cast the builder to
 * RewardedVideoLoadAdConfig without build(), so one class implements both interfaces.
 */
public class RewardedVideoAd implements Ad {

    public RewardedVideoAd(Context context, String placementId) {
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        // onRewardedVideoCompleted and onRewardedVideoClosed never fire, as the SDK would after
        // show plays a loaded video.
        new Handler(Looper.getMainLooper()).post(
                () -> ((LoadConfig) config).listener.onError(this, new AdError("no ad: stand-in")));
    }

    public void show() {
    }

    public interface RewardedVideoAdLoadConfigBuilder {

        RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener);

        RewardedVideoLoadAdConfig build();
    }

    public interface RewardedVideoLoadAdConfig {
    }

    private static class LoadConfig implements RewardedVideoAdLoadConfigBuilder, RewardedVideoLoadAdConfig {

        private RewardedVideoAdListener listener;

        @Override
        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public RewardedVideoLoadAdConfig build() {
            return this;
        }
    }
}
