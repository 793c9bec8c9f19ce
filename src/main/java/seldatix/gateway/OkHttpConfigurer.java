package seldatix.gateway;

import okhttp3.OkHttpClient;

public final class OkHttpConfigurer {

    static {
        // Forces HttpClientConfigurer to be initialised together with this class.
        HttpClientConfigurer instance = HttpClientConfigurer.DEFAULT;
    }

    /**
     * Calling this forces the static block above to run on first use. The builder is not modified.
     */
    public static void configure(OkHttpClient.Builder builder) {
        // Leaves the builder unchanged.
    }
}
