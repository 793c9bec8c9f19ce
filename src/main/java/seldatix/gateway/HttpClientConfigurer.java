package seldatix.gateway;

import seldatix.annotation.NonNull;

import okhttp3.OkHttpClient;

/**
 * Interface that needs to be implemented in order
 * to override some basic http client configurations
 */
public interface HttpClientConfigurer {

    /**
     * The default delegates to OkHttpConfigurer.configure, which edits the given builder.
     */
    HttpClientConfigurer DEFAULT = OkHttpConfigurer::configure;

    void configure(@NonNull OkHttpClient.Builder builder);
}
