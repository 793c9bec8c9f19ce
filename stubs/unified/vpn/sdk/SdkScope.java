// Stand-in for the VPN SDK's SdkScope: a named scope with its settings and executor.
package unified.vpn.sdk;

import java.util.concurrent.ExecutorService;

import seldatix.gateway.SdkSettings;

public class SdkScope {

    public final String name;
    public final SdkSettings settings;
    public final ExecutorService executor;

    private SdkScope(String name, SdkSettings settings, ExecutorService executor) {
        this.name = name;
        this.settings = settings;
        this.executor = executor;
    }

    public static SdkScope create(String name, SdkSettings settings, ExecutorService executor) {
        return new SdkScope(name, settings, executor);
    }
}
