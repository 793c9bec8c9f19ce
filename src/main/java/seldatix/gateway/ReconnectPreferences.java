/*
 * Implements ReportingTimer on a private SharedPreferences file named ReconnectManager. setEnabled
 * and isExpired write and read the same boolean key. setWindow writes two longs together, which
 * getStartTime and getElapsed read back. Keys that were never written read as 0 or false.
 */
package seldatix.gateway;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * Keeps the reconnection flag and the connected-state values in shared preferences.
 */
public class ReconnectPreferences implements ReportingTimer {

    @NonNull
    public static final String PREFS_NAME = "ReconnectManager";
    @NonNull
    public static final String KEY_VPN_CONNECTED = "vpn_connected_pref";
    @NonNull
    public static final String KEY_VPN_CONNECTED_VERSION = "vpn_connected_pref_version";
    @NonNull
    public static final String KEY_RECONNECTION_SCHEDULED = "reconnection_scheduled";

    @NonNull
    public final SharedPreferences preferences;

    public ReconnectPreferences(@NonNull Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // apply() updates memory at once and writes to disk in the background, so a failed write
        // isn't reported here.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_RECONNECTION_SCHEDULED, enabled);
        editor.apply();
    }

    @Override
    public long getStartTime() {
        return preferences.getLong(KEY_VPN_CONNECTED, 0);
    }

    @Override
    public long getElapsed() {
        return preferences.getLong(KEY_VPN_CONNECTED_VERSION, 0);
    }

    @Override
    public boolean isExpired() {
        return preferences.getBoolean(
                KEY_RECONNECTION_SCHEDULED,
                false
        );
    }

    @Override
    public void setWindow(long anchor, long time) {
        // Both longs go through one editor so they are applied together; anchor goes to
        // vpn_connected_pref and time to vpn_connected_pref_version.
        preferences.edit()
                .putLong(KEY_VPN_CONNECTED, anchor)
                .putLong(KEY_VPN_CONNECTED_VERSION, time)
                .apply();
    }

}
