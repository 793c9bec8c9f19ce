// Stand-in for the Google Mobile Ads SDK's AdView (banner): never loads an ad.
package seldatix.ads;

import android.content.Context;
import android.util.AttributeSet;

public class BannerAdView extends BaseBannerAdView {

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
