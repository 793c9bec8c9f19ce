package com.facebook.shimmer.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.selvirel.easycast.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/** With no ad config every ad flow ends: the full-screen ones in their listener, the views empty. */
@RunWith(RobolectricTestRunner.class)
public class AdFlowsTest {

    Activity activity;
    final AtomicInteger closed = new AtomicInteger();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fullScreenFlowsCallTheirListenerOnce() {
        MainInterface_v2.Show_SplashOpen(activity, closed::incrementAndGet);
        MainInterface_v2.Show_inter(activity, closed::incrementAndGet);
        MainInterface_v2.Show_backinter(activity, closed::incrementAndGet);
        idle();
        assertEquals(3, closed.get());
    }

    @Test
    public void bannerAndNativeShowNoAd() {
        FrameLayout banner = new FrameLayout(activity);
        FrameLayout nativeAd = new FrameLayout(activity);
        MainInterface_v2.Show_banner(activity, banner, MainInterface_v2.Banner_size_banner.BANNER_50);
        MainInterface_v2.Show_native(activity, nativeAd, R.layout.cast_my_nativead_admob_big_temp,
                R.layout.cast_my_nativead_facebook_big_temp, MainInterface_v2.Banner_size_banner.MEDIUM_RECTANGLE_250);
        idle();
        assertEquals(0, banner.getChildCount());
        assertNotEquals(View.VISIBLE, nativeAd.getVisibility());
    }
}
