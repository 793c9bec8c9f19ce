/*
 * Builds the ProtocolRequest events for a connection. collectPeerEvents fixes the server name to
 * "proxy_peer", collectEvents resolves the server list through peerSource, and buildProxyEvents
 * does the work. That method builds one HttpExchange from the servers and the w2 settings. It then
 * turns each credentials provider's JSON into an event and passes that event through seven
 * built-in enrichers, followed by the caller's. Providers whose output is null or exactly "{}"
 * produce no event.
 */
package seldatix.gateway;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;
import seldatix.annotation.VisibleForTesting;

import unified.vpn.sdk.n0;
import unified.vpn.sdk.w2;

public class ProxyEventBuilder {

    @NonNull
    public final Context context;

    @NonNull
    public final ResourceReader configStore;

    public final n0 networkInfo;

    @NonNull
    public final File cacheDir;

    @NonNull
    public final ServerResolver peerSource;

    @NonNull
    public List<TextExtractor> credentialsProviders;

    @VisibleForTesting(otherwise = 3)
    @NonNull
    public static final String DEFAULT_PEER_TYPE = "proxy_peer";

    public ProxyEventBuilder(@NonNull Context context,
                             @NonNull ResourceReader configStore,
                             @NonNull n0 networkInfo,
                             @NonNull ServerResolver peerSource,
                             @NonNull List<TextExtractor> credentialsProviders) {
        // The cache directory is read once here and shared by the DNS and network enrichers
        // created later.
        this.cacheDir = context.getCacheDir();
        this.context = context;
        this.configStore = configStore;
        this.networkInfo = networkInfo;
        this.peerSource = peerSource;
        this.credentialsProviders = credentialsProviders;
    }

    @NonNull
    public final List<ProtocolRequest> buildProxyEvents(@NonNull String serverName,
                                                        @NonNull Credentials credentials,
                                                        @Nullable String exceptionStackTrace,
                                                        @NonNull w2 vpnConfig,
                                                        @NonNull List<ProtocolHandler2> eventDataEnrichers,
                                                        @NonNull List<CredentialsServer> servers
    ) throws Exception {

        List<ProtocolRequest> events = new ArrayList<>();
        RequestBuilder requestBuilder = new RequestBuilder()
                .setServerName(serverName);

        // Each server adds another value under the same "default" key, and an empty list adds
        // none.
        for (CredentialsServer server : servers) {
            requestBuilder.addParam("default", server.getAddress());
        }

        requestBuilder.setProtocol(vpnConfig.o());
        // The nullable stack trace argument is what gets passed as the profile id.
        requestBuilder.setProfileId(exceptionStackTrace);
        requestBuilder.setCredentials(vpnConfig);
        requestBuilder.setIncludedApps(vpnConfig.q());
        requestBuilder.setExcludedApps(vpnConfig.u());
        HttpExchange exchange = requestBuilder.build();

        // Built once per call, so all providers in this call share the same enricher instances,
        // while separate calls get new ones.
        final List<ProtocolHandler2> globalEnrichers = createEnrichers();

        for (TextExtractor provider : credentialsProviders) {
            final String jsonData = provider.extract(credentials);
            if (jsonData != null && isValidJson(jsonData)) {
                ProtocolRequest event = new ProtocolRequest(jsonData);
                for (ProtocolHandler2 eventDataEnricher : globalEnrichers) {
                    eventDataEnricher.handle(event, exchange, credentials);
                }
                // The caller's enrichers run after the built-in ones on the same event and
                // exchange, so they see whatever the built-in ones wrote.
                for (ProtocolHandler2 eventDataEnricher : eventDataEnrichers) {
                    eventDataEnricher.handle(event, exchange, credentials);
                }
                // An event is added only after all enrichers have run on it. An exception from any
                // enricher aborts the call and discards the events already built for earlier
                // providers.
                events.add(event);
            }
        }

        return events;
    }

    @NonNull
    public List<ProtocolHandler2> createEnrichers() {
        // The order of this list is the order in which every event is enriched:
        // TransportConfigWriter runs first and SystemInfoEnricher last.
        List<ProtocolHandler2> enrichers = new ArrayList<>();
        enrichers.add(new TransportConfigWriter());
        enrichers.add(new AppInfoEnricher(context));
        enrichers.add(new DnsRulesWriter(context, cacheDir));
        enrichers.add(new NetworkInfoEnricher(context, cacheDir, networkInfo, configStore));
        enrichers.add(new DeviceInfoEnricher());
        enrichers.add(new RouteConfigPatcher());
        enrichers.add(new SystemInfoEnricher());
        return enrichers;
    }

    @NonNull
    public List<ProtocolRequest> collectEvents(@NonNull String serverName,
                                               @NonNull Credentials credentials,
                                               @Nullable String stackTrace,
                                               @NonNull w2 vpnConfig,
                                               @NonNull List<ProtocolHandler2> eventDataEnrichers) throws Exception {
        // peerSource.resolve runs before any building starts, so a failure there produces no
        // events.
        return buildProxyEvents(
                serverName,
                credentials,
                stackTrace,
                vpnConfig,
                eventDataEnrichers,
                peerSource.resolve(credentials)
        );

    }

    @NonNull
    public List<ProtocolRequest> collectPeerEvents(@NonNull Credentials credentials,
                                                   @Nullable String stackTrace,
                                                   @NonNull w2 vpnConfig,
                                                   @NonNull List<ProtocolHandler2> eventDataEnrichers) throws Exception {
        return collectEvents(
                DEFAULT_PEER_TYPE,
                credentials,
                stackTrace,
                vpnConfig,
                eventDataEnrichers
        );
    }

    public final boolean isValidJson(@NonNull String json) {
        // Only the exact text "{}" is rejected, so "{ }" or "[]" still count as valid and become
        // events.
        return !"{}".equals(json);

    }
}
