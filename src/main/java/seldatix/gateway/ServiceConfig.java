/*
 * Configuration record naming a service key, the InfoCollector service keys to use and the
 * ServiceFactory key for the transport. Gson maps the JSON fields key, collectors and transport
 * onto the final fields through @SerializedName. The constructor and getters pass values through
 * unchanged.
 */
package seldatix.gateway;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import seldatix.annotation.NonNull;
import seldatix.spec.ServiceKey;

public class ServiceConfig {

    @SerializedName("key")
    @NonNull
    private final String key;

    @SerializedName("collectors")
    @NonNull
    private final List<ServiceKey<? extends InfoCollector>> collectors;

    @SerializedName("transport")
    @NonNull
    private final ServiceKey<? extends ServiceFactory> transport;

    public ServiceConfig(
            @NonNull String key,
            @NonNull List<ServiceKey<? extends InfoCollector>> collectors,
            @NonNull ServiceKey<? extends ServiceFactory> transport) {
        this.key = key;
        this.collectors = collectors;
        this.transport = transport;
    }

    @NonNull
    public List<ServiceKey<? extends InfoCollector>> getCollectors() {
        return collectors;
    }

    @NonNull
    public String getKey() {
        return key;
    }

    @NonNull
    public ServiceKey<? extends ServiceFactory> getTransport() {
        return transport;
    }
}
