/*
 * Builds a carrier's reconnect exception handlers by reading a carrier-specific raw resource as
 * VpnConfig JSON and creating each listed ServiceKey through DelegateFactory. Failures are logged
 * instead of thrown.
 */
package seldatix.gateway;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;
import seldatix.spec.DelegateFactory;
import seldatix.spec.ServiceKey;
import unified.vpn.sdk.VpnConfig;

public class ExceptionHandlerLoader {

    @NonNull
    public static final Logger LOG = Logger.forTag("SDKReconnectExceptionHandler");

    @NonNull
    public final ResourceReader configStore;

    public ExceptionHandlerLoader(@NonNull ResourceReader configStore) {
        this.configStore = configStore;
    }

    @NonNull
    public List<ExceptionHandler> getExceptionHandlers(@NonNull String carrier) {
        final List<ExceptionHandler> exceptionHandlers = new ArrayList<>();
        try {
            VpnConfig cfg = loadConfig(carrier);
            if (cfg != null) {
                LOG.debug("Read exceptions handlers for %s", carrier);
                for (ServiceKey serviceInfo : cfg.getReconnectSettings().getExceptionHandlers()) {
                    exceptionHandlers.add((ExceptionHandler) DelegateFactory.getInstance().create(serviceInfo));
                }
            } else {
                LOG.debug("Not found exceptions handler for %s. Skip", carrier);
            }
        } catch (Throwable t) {
            LOG.errorFrom(t);
        }

        return exceptionHandlers;
    }

    @Nullable
    public final VpnConfig loadConfig(final String carrier) {
        // For carrier "x" the resource name is "unified.sdk.config.vpn.x". Gson returns null when
        // the data read is null, and getExceptionHandlers treats that as having no handlers.
        String data = configStore.readRawResourceByName(String.format("unified.sdk.config.vpn.%s", carrier));
        Gson gson = new Gson();
        return gson.fromJson(data, VpnConfig.class);
    }
}
