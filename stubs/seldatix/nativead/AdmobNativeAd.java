// Stand-in for the Google Mobile Ads SDK's NativeAd: never loads, so no instance exists.
package seldatix.nativead;

import android.graphics.drawable.Drawable;

public abstract class AdmobNativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract String getAdvertiser();

    public abstract Double getStarRating();

    public abstract Image getIcon();

    public abstract MediaContent getMediaContent();

    public interface OnLoadedListener {

        void onNativeAdLoaded(AdmobNativeAd nativeAd);
    }

    public abstract static class Image {

        public abstract Drawable getDrawable();
    }

    public interface MediaContent {
    }
}
