// Stand-in for the Google Mobile Ads SDK's AdSize: the named banner sizes and the adaptive one.
package seldatix.ads;

import android.content.Context;

public class BannerAdSize {

    public static final BannerAdSize BANNER = new BannerAdSize();
    public static final BannerAdSize LARGE_BANNER = new BannerAdSize();
    public static final BannerAdSize MEDIUM_RECTANGLE = new BannerAdSize();

    private BannerAdSize() {
    }

    public static BannerAdSize getAdaptiveSize(Context context, int width) {
        // Ignores the width, which the SDK would size the banner from.
        return new BannerAdSize();
    }
}
