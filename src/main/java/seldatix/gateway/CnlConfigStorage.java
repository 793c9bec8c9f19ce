/*
 * Reads a carrier's CnlConfig list from a JSON file whose path comes from a j2 built with the
 * carrier and "cnl", and deletes that entry through the same kind of j2. The file text is read
 * with the ResourceReader and parsed with Gson. A missing or empty file gives an empty list, and
 * saving stores nothing.
 */
package seldatix.gateway;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import seldatix.annotation.NonNull;
import com.google.gson.reflect.TypeToken;

import unified.vpn.sdk.CnlConfig;
import unified.vpn.sdk.e1;
import unified.vpn.sdk.j2;

public class CnlConfigStorage implements CnlConfigRepository {

    @NonNull
    public final ResourceReader configStore;
    @NonNull
    public final e1 fileFactory;

    public CnlConfigStorage(@NonNull ResourceReader configStore, @NonNull e1 fileFactory) {
        this.configStore = configStore;
        this.fileFactory = fileFactory;
    }


    @Override
    public List<CnlConfig> getConfigs(@NonNull String carrier) {
        // Built from the same three arguments as in deleteConfigs, so reads and deletes address
        // the same carrier entry.
        j2 carrierFiles = new j2(fileFactory, carrier, "cnl");
        File configFile = new File(carrierFiles.d());
        LOG.debug("Check cnl for carrier: %s path: %s length: %d", carrier, configFile.getAbsolutePath(), configFile.length());
        if (configFile.exists()) {
            final String data = configStore.readFile(configFile);
            LOG.debug("CNL file read content: %s", data);

            List<CnlConfig> cnlConfig = new Gson().fromJson(data, new TypeToken<List<CnlConfig>>() {
            }.getType());
            // Gson returns null for empty content, so callers get a new empty list rather than
            // null.
            return cnlConfig == null ? new ArrayList<CnlConfig>() : cnlConfig;
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public void saveConfigs(@NonNull String carrier, @NonNull List<CnlConfig> cnlConfigs) {
        //NOTHING
    }

    @Override
    public void deleteConfigs(@NonNull String carrier) {
        j2 carrierFiles = new j2(fileFactory, carrier, "cnl");
        carrierFiles.k();
    }
}
