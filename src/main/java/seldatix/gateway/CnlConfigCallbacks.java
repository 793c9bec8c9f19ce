/*
 * Callback-style contract to read, delete or save CnlConfig lists, with results delivered through
 * ResultCallback or ServiceCallback instead of return values.
 */
package seldatix.gateway;

import java.util.List;

import seldatix.annotation.NonNull;

import unified.vpn.sdk.CnlConfig;

public interface CnlConfigCallbacks {
    void getConfigs(@NonNull ResultCallback<List<CnlConfig>> result);

    void deleteConfigs(@NonNull ServiceCallback callback);

    void saveConfigs(@NonNull List<CnlConfig> configs, @NonNull ServiceCallback callback);
}
