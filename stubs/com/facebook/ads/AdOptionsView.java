// Stand-in for the Audience Network SDK's AdOptionsView: an empty FrameLayout.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {

    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        // Ignores the ad and the layout; the SDK's view shows the AdChoices icon.
        super(context);
    }
}
