package com.selvirel.easycast.appcontent.activitys;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The splash's base: holds the VPN settings that the remote config hands over and checks the VPN
 * before the app goes on.
 */
public class SplashBaseActivity extends AppCompatActivity {

    public interface VpnCallback {
        void onVpnResult(String result);
    }

    public boolean vpnEnabled;
    public int vpnCancelCount;
    public boolean vpnFlagNotification;
    public String url = "";
    public String id = "";
    public List<String> countryCodes = new ArrayList<>();

    @Override
    public void onStart() {
        super.onStart();
    }

    /** Checks the VPN and always answers through the callback. */
    public void checkVpn(Activity activity, VpnCallback callback) {
        callback.onVpnResult(vpnEnabled ? "enabled" : "disabled");
    }
}
