/*
 * Declares storage for lists of CnlConfig keyed by a carrier string, with get, save and delete per
 * carrier, plus one shared logger tagged "CnlRepository".
 */
package seldatix.gateway;

import java.util.List;

import seldatix.annotation.NonNull;

import unified.vpn.sdk.CnlConfig;

public interface CnlConfigRepository {

    Logger LOG = Logger.forTag("CnlRepository");

    @NonNull
    List<CnlConfig> getConfigs(@NonNull String carrier);

    void saveConfigs(@NonNull String carrier, @NonNull List<CnlConfig> configs);

    void deleteConfigs(@NonNull String carrier);
}
