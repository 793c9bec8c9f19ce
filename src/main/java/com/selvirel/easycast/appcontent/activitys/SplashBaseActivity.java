package com.selvirel.easycast.appcontent.activitys;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AppCompatActivity;

import com.selvirel.easycast.R;

import java.util.ArrayList;
import java.util.List;

import seldatix.gateway.NotificationConfig;
import seldatix.gateway.NotificationFactory;
import seldatix.gateway.VpnFacade;
import seldatix.gateway.VpnStarter;
import seldatix.tasks.VpnStartRequest;

/**
 * The splash's base: holds the VPN settings that the remote config hands over and, before the app
 * goes on, starts the VPN through the gateway layer where those settings call for it.
 */
public class SplashBaseActivity extends AppCompatActivity {

    public interface VpnCallback {
        void onVpnResult(String result);
    }

    /** How often a VPN start has failed on this phone; past vpnCancelCount no start is tried. */
    static final String VPN_CANCELS = "vpn_cancels";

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

    /**
     * Starts the VPN (url and id from the config) when it is enabled, the phone's country is one of
     * countryCodes and earlier starts have not failed vpnCancelCount times. Always answers
     * "skipped", "connected" or "failed".
     */
    public void checkVpn(Activity activity, VpnCallback callback) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        int cancels = preferences.getInt(VPN_CANCELS, 0);
        if (!vpnEnabled || !inCountry(activity) || cancels >= vpnCancelCount) {
            callback.onVpnResult("skipped");
            return;
        }
        if (VpnFacade.isRunning()) {
            callback.onVpnResult("connected");
            return;
        }
        new VpnStarter(activity).startVpn(new VpnStartRequest(url, id)).continueWith(task -> {
            if (task.isFaulted()) {
                preferences.edit().putInt(VPN_CANCELS, cancels + 1).apply();
                callback.onVpnResult("failed");
            } else {
                if (vpnFlagNotification) {
                    NotificationFactory factory = new NotificationFactory(activity);
                    activity.getSystemService(NotificationManager.class).notify(1, factory.buildNotification(
                            new NotificationConfig("vpn", getString(R.string.app_name), "VPN connected", R.mipmap.ic_launcher)));
                }
                callback.onVpnResult("connected");
            }
            return null;
        }, activity::runOnUiThread);
    }

    private boolean inCountry(Context context) {
        String country = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
        for (String code : countryCodes) {
            if (code.equalsIgnoreCase(country)) {
                return true;
            }
        }
        return false;
    }
}
