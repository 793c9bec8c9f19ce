/*
 * Shows a fullscreen splash, registers test device IDs for ad requests, and on each onStart
 * fetches remote configuration through MainInterface_v2. Its extra-data callback copies
 * configuration values into AppUtils statics and inherited fields. Its success callback runs a VPN
 * check, then a splash open ad. Only when that ad closes does it start the first start screen and
 * finish the splash.
 */
package com.selvirel.easycast.appcontent.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.facebook.shimmer.config.MainInterface_v2;
import com.selvirel.easycast.R;

import java.util.Arrays;
import java.util.List;

import seldatix.ads.MobileAds;
import seldatix.ads.RequestConfiguration;
import seldatix.utils.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class cast_SplashActivity extends SplashBaseActivity {
    @Override
    public void onStart() {
        super.onStart();

        // Because this sits in onStart rather than onCreate, Initmain is called again every time
        // the splash comes back to the foreground before it has finished.
        initMainInterface();
    }

    public final void initMainInterface() {

        MainInterface_v2.Initmain(cast_SplashActivity.this, new MainInterface_v2.LoadData() {
            @Override
            public void ReLoad(String pid) {

            }

            @Override
            public void onExtradata(JSONObject obj) {

                // Keys are read in order inside one try block. A missing or mistyped key throws
                // JSONException and skips every assignment after it: values already assigned stay,
                // and the rest keep whatever they held before.
                try {
                    AppUtils.inAppPurchase = obj.getString("inAppPurchase");
                    AppUtils.startScreenRepeat = obj.getInt("start_screen_repeat");
                    // Resetting the counter makes the start-screen sequence begin from its first
                    // step. cast_StartOneActivity relies on this when it compares the count with
                    // startScreenRepeat.
                    AppUtils.startScreenCount=0;

                    vpnEnabled = obj.getBoolean("vpn");
                    vpnCancelCount = obj.getInt("vpn_cancel_count");
                    vpnFlagNotification = obj.getBoolean("vpn_flag_notification");
                    url = obj.getString("url");
                    id = obj.getString("id");
                    JSONArray countryarray = obj.getJSONArray("countrycodearray");
                    for (int i = 0; i < countryarray.length(); i++) {
                        String word = countryarray.getString(i);
                        countryCodes.add(word);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess() {

                checkVpn(cast_SplashActivity.this, new VpnCallback() {
                    @Override
                    public void onVpnResult(String result) {

                        MainInterface_v2.Show_SplashOpen(cast_SplashActivity.this, new MainInterface_v2.OpenAdListener() {
                            @Override
                            public void onAdClosed() {

                                startActivity(new Intent(cast_SplashActivity.this, cast_StartOneActivity.class));
                                // finish removes the splash from the back stack, so pressing back
                                // on the start screen cannot return here.
                                finish();

                            }
                        });


                    }
                });

            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cast_activity_splash);

        List<String> testDeviceIds = Arrays.asList("B692FFEBBCD08EC51B1745D1BC922C1D",
                "67A9F64FB41CCB4630D2A2CA8CF41189",
                "93EC6ABB1AC1946311337507181DAD3C",
                "CA0DFC0E678A6008EB40B511004E4804",
                "B61A0CA667F2CFAABD07B79C2EFF3E6F",
                "626C9ED93997BD2F32D7E9E9D8C6E1D9",
                "6A46AF65C207EFC40337C828931DEA2A",
                "9B494DBEAC27E6FDA2E4E9F104191D6E",
                "143419CDAFC23573031E350C7C26A4C2",
                "C09730005E3276D4E2E818A4E93FBE6C",
                "7BE58E3B264642A33230AB45E367B66E",
                "5828AE6B8FD791807A8C232AB2F905FC");
        // onCreate always runs before onStart, so this global request configuration is applied
        // before any ad work that initMainInterface triggers.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());

    }
}
