/*
 * Gson-mapped configuration with four optional ServiceKey references: URL rotator factory, OkHttp
 * configurer, key-value storage and logger delegate. Gson leaves a field null when its JSON key is
 * absent. Each getter returns its field directly, so callers must handle null.
 */
package seldatix.gateway;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Nullable;
import seldatix.spec.ServiceKey;

import unified.vpn.sdk.e1;

public class SdkConfig {

    @SerializedName("urlRotator")
    public @Nullable ServiceKey<RotatorFactory> urlRotator;

    @SerializedName("okHttpConfigurer")
    public @Nullable ServiceKey<HttpClientConfigurer> okHttpConfigurer;

    @SerializedName("keyValueStorage")
    public @Nullable ServiceKey<e1> keyValueStorage;

    @SerializedName("logger")
    public @Nullable ServiceKey<LogDelegate> logger;

    @Nullable
    public ServiceKey<RotatorFactory> getUrlRotator() {
        return urlRotator;
    }

    @Nullable
    public ServiceKey<HttpClientConfigurer> okHttpConfigurer() {
        return okHttpConfigurer;
    }

    @Nullable
    public ServiceKey<e1> getKeyValueStorage() {
        return keyValueStorage;
    }

    @Nullable
    public ServiceKey<LogDelegate> getLogger() {
        return logger;
    }

}
