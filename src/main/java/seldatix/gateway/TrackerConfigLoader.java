/*
 * Loads tracker definitions from the raw resource named by TRACKER_CONFIG_KEY and turns them into
 * a map from service key to ConnectionState2. loadTrackers chains two steps on the same executor:
 * reading and parsing the JSON, then building matchers and collectors. A null parse result yields
 * an empty map.
 */
package seldatix.gateway;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import seldatix.annotation.NonNull;
import seldatix.bolts.Task;
import seldatix.spec.DelegateFactory;
import seldatix.spec.ServiceException;
import seldatix.spec.ServiceKey;

import unified.vpn.sdk.a0;

public class TrackerConfigLoader {

    @NonNull
    public static final String TRACKER_CONFIG_KEY = "com.anchorfree.sdk.tracker.config";

    @NonNull
    public final Context context;

    @NonNull
    public final Gson gson;

    @NonNull
    public final ResourceReader configStore;

    @NonNull
    public final DelegateFactory objectFactory;

    @NonNull
    public final Executor executor;


    public TrackerConfigLoader(@NonNull Context context,
                               @NonNull Gson gson,
                               @NonNull ResourceReader configStore,
                               @NonNull DelegateFactory objectFactory,
                               @NonNull Executor executor) {
        this.context = context;
        this.gson = gson;
        this.configStore = configStore;
        this.objectFactory = objectFactory;
        this.executor = executor;
    }

    private DataResponse readRemoteConfig() throws Exception {
        String remoteConfig = configStore.readRawResourceByName(TRACKER_CONFIG_KEY);
        // Gson returns null when the resource text is null, and mapConfig turns that into an empty
        // map.
        return gson.fromJson(remoteConfig, DataResponse.class);
    }

    private Map mapConfig(Task<DataResponse> task) throws Exception {
        DataResponse dataResponse = task.F();
        if (dataResponse != null) {
            return createTrackers(dataResponse);
        } else {
            return Collections.emptyMap();
        }
    }

    @NonNull
    public Map<String, ConnectionState2> createTrackers(@NonNull DataResponse response) throws ServiceException {
        Map<String, ConnectionState2> conditions = new HashMap<>();

        // Each entry yields one RouteMatcher, made by the factory object created from its
        // transport with the context, a0.a() and the entry's own key. Each entry also yields one
        // InfoCollector per listed ServiceKey.
        for (ServiceConfig serviceConfig : response.getData()) {
            List<InfoCollector> collectors = new ArrayList<>();
            RouteMatcher matcher = ((RouteMatcherFactory) objectFactory.create(serviceConfig.getTransport())).create(
                    context,
                    a0.a(),
                    serviceConfig.getKey()
            );
            for (ServiceKey serviceInfo : serviceConfig.getCollectors()) {
                // A factory result of the wrong type fails with ClassCastException, and any
                // failure stops the whole map from being built.
                collectors.add((InfoCollector) objectFactory.create(serviceInfo));
            }

            // HashMap.put keeps only the last entry for a repeated key: two configs with key "vpn"
            // leave a single ConnectionState2.
            conditions.put(serviceConfig.getKey(), new ConnectionState2(matcher, collectors));
        }

        return conditions;
    }

    @NonNull
    public Task<Map<String, ConnectionState2>> loadTrackers() {
        return Task
                .d(this::readRemoteConfig, executor)
                .r(this::mapConfig, executor);
    }
}
