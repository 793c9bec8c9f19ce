package seldatix.gateway;

import android.content.Context;

import seldatix.annotation.NonNull;

import unified.vpn.sdk.VpnConfig;

/**
 * Interface to modify obtained config.
 */
public interface ConfigProcessor {

    /**
     * Callback to modify config.
     *
     * @param context Android context
     * @param config  config to process
     * @return processed config.
     */
    @NonNull
    VpnConfig process(Context context, @NonNull VpnConfig config);
}
