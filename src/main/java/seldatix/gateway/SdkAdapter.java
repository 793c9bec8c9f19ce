/*
 * Implements SdkCallbacks by forwarding each call to one of two injected objects, with no logic of
 * its own. schedule and reportState go to sdkSettings, while updateConfig, getTrafficTotal and
 * getOption go to sdk.
 */
package seldatix.gateway;

import java.util.Map;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

import unified.vpn.sdk.d2;
import unified.vpn.sdk.f2;

public class SdkAdapter implements SdkCallbacks {

    @NonNull
    public final f2 sdk;
    /**
     * Not final, unlike sdk, so it can be reassigned after construction, and both forwarding
     * methods use whatever it holds at call time.
     */
    public d2 sdkSettings;

    public SdkAdapter(
            @NonNull f2 sdk,
            @NonNull d2 sdkSettings
    ) {
        this.sdk = sdk;
        this.sdkSettings = sdkSettings;
    }

    @NonNull
    @Override
    public Cancelable schedule(@NonNull ScheduledTask task) {
        return sdkSettings.h(task);
    }

    @Override
    public void reportState(long code, @NonNull ServiceCallback callback) {
        // The ServiceCallback is adapted through ResponseCallbacks.voidCallbackAdapter before
        // being passed on.
        sdkSettings.v(code).q(
                ResponseCallbacks.voidCallbackAdapter(callback)
        );
    }

    @Override
    public void updateConfig(@NonNull Map<String, Object> config) {
        sdk.m(config);
    }

    @Override
    public long getTrafficTotal() {
        return sdk.k();
    }

    @Nullable
    @Override
    public Object getOption(@NonNull String name, @Nullable Object defaultValue) {
        return sdk.c(name, defaultValue);
    }

}
