package com.facebook.shimmer.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.shimmer.config.mycustomads.CustomiseinterActivity;
import com.selvirel.easycast.R;
import com.selvirel.easycast.appcontent.activitys.SplashStartTest;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import seldatix.adconfig.AdConfig;
import seldatix.admob.AdmobKeys;
import seldatix.custom.CustomAd;
import seldatix.custom.CustomAdStore;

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

    @After
    public void tearDown() {
        System.clearProperty("easycast.config.url");
        k.instance = null;
        AdConfig.instance = null;
        CustomAdStore.instance = null;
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

    @Test
    public void aBannerWhoseUnitsAllFailMovesOnToTheNextTier() {
        k.a(activity).R = "on";
        k.a(activity).o = AdmobKeys.firstKey;
        k.a(activity).f0 = new ArrayList<>(Arrays.asList("first-unit", "second-unit"));
        FrameLayout banner = new FrameLayout(activity);
        MainInterface_v2.Show_banner(activity, banner, MainInterface_v2.Banner_size_banner.BANNER_50);
        idle();
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void aHouseBannerTakesItsMediaHeightAsAShareOfTheScreen() {
        k.a(activity).R = "on";
        k.a(activity).o = CustomAdStore.getInstance(activity).platformKey;
        k.a(activity).s2 = 30;
        CustomAd ad = new CustomAd();
        ad.appName = "Sky Maps";
        ad.bannerUrl = "about:blank";
        CustomAdStore.getInstance(activity).ads.add(ad);
        FrameLayout banner = new FrameLayout(activity);
        MainInterface_v2.Show_banner(activity, banner, MainInterface_v2.Banner_size_banner.MEDIUM_RECTANGLE_250);
        idle();
        int screen = activity.getResources().getDisplayMetrics().heightPixels;
        assertEquals(screen * 30 / 100, banner.findViewById(R.id.native_ad_media_container).getLayoutParams().height);
    }

    @Test
    public void aConfigWithHouseAdsShowsTheHouseInterstitialAndItsCloseReachesTheListener() throws Exception {
        String config = "{\"R\":\"on\",\"o\":\"" + CustomAdStore.getInstance(activity).platformKey + "\",\"e\":0,"
                + "\"house_ads\":[{\"title\":\"Sky Maps\",\"rating\":\"4.5\"},{\"title\":\"Tide Clock\",\"rating\":\"4\"}]}";
        HttpServer server = SplashStartTest.serveConfig(config);
        AtomicInteger loaded = new AtomicInteger();
        MainInterface_v2.Initmain(activity, new MainInterface_v2.LoadData() {
            public void ReLoad(String pid) {}

            public void onExtradata(JSONObject obj) {}

            public void onSuccess() {
                loaded.incrementAndGet();
            }
        });
        // the config arrives from Volley's thread
        for (int i = 0; i < 200 && loaded.get() == 0; i++) {
            idle();
            Thread.sleep(10);
        }
        server.stop(0);

        MainInterface_v2.Show_inter(activity, closed::incrementAndGet);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomiseinterActivity.class.getName(), started.getComponent().getClassName());
        CustomiseinterActivity screen = Robolectric.buildActivity(CustomiseinterActivity.class, started).setup().get();
        assertEquals("Sky Maps", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(0, closed.get());
        screen.findViewById(R.id.adPersonalCloseBtn).performClick();
        assertEquals(1, closed.get());
    }
}
