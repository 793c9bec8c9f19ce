/*
 * Persists a device id string in the application's default SharedPreferences under one fixed key.
 */
package seldatix.gateway;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import seldatix.annotation.NonNull;

public class SharedPrefsDeviceIdStore implements DeviceIdStore {

    public static final String PREF_DEVICE_ID = "pref_hydrasdk_device_id";

    public final SharedPreferences prefs;

    public SharedPrefsDeviceIdStore(@NonNull Context context) {
        // Using the application context keeps the store from holding a shorter-lived context.
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    @Override
    public void setDeviceId(@NonNull String deviceId) {
        // apply() updates memory at once and writes to disk asynchronously, so get() sees the new
        // id immediately.
        prefs.edit()
                .putString(PREF_DEVICE_ID, deviceId)
                .apply();
    }

    @Override
    @NonNull
    public String get() {
        // Returns an empty string when no id has been stored.
        return prefs.getString(PREF_DEVICE_ID, "");
    }
}
