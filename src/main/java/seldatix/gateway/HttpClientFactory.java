/*
 * Builds preconfigured OkHttp client builders; callers can add more settings before calling build.
 */
package seldatix.gateway;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

import okhttp3.OkHttpClient;

public class HttpClientFactory {

    @NonNull
    public static OkHttpClient.Builder createDefaultBuilder(@NonNull Context context,
        @Nullable SocketProtector2 socketProtector) {
        return createBuilder(context, socketProtector, true);
    }

    @NonNull
    public static OkHttpClient.Builder createBuilder(@NonNull Context context,
        @Nullable SocketProtector2 socketProtector,
        boolean allowRedirects) {
        // Connect and read each time out after 3 seconds, while callTimeout limits the whole call,
        // redirects included, to 10 seconds; a single flag turns both plain and HTTPS redirects on
        // or off.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
            .readTimeout(3, TimeUnit.SECONDS)
            .connectTimeout(3, TimeUnit.SECONDS)
            .callTimeout(10, TimeUnit.SECONDS)
            .followSslRedirects(allowRedirects)
            .followRedirects(allowRedirects);

        // DNS and the socket factory are replaced together, and only when a protector is given and
        // DnsProvider.create returns non-null; otherwise the builder keeps OkHttp's defaults.
        if (socketProtector != null) {
            DnsProvider dnsProvider = DnsProvider.create(context, socketProtector);
            if (dnsProvider != null) {
                builder.dns(dnsProvider)
                    .socketFactory(new ProtectedSocketFactory(socketProtector));
            }
        }
        return builder;
    }

}
