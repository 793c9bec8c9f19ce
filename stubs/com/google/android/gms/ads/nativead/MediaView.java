// Stand-in for the Google Mobile Ads SDK's native MediaView: an empty FrameLayout.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import seldatix.nativead.AdmobNativeAd;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Displays nothing, unlike the SDK, which shows the ad's image or video here.
     */
    public void setMediaContent(AdmobNativeAd.MediaContent mediaContent) {
    }
}
