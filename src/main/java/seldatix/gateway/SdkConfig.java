package seldatix.gateway;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Nullable;
import seldatix.f9.c;

import unified.vpn.sdk.e1;

/**
 * Every field is optional; Gson leaves a field null when its key is absent, and the getter then
 * returns null.
 */
public class SdkConfig {

    @SerializedName("urlRotator")
    public @Nullable c<RotatorFactory> urlRotator;

    @SerializedName("okHttpConfigurer")
    public @Nullable c<HttpClientConfigurer> okHttpConfigurer;

    @SerializedName("keyValueStorage")
    public @Nullable c<e1> keyValueStorage;

    @SerializedName("logger")
    public @Nullable c<LogDelegate> logger;

    @Nullable
    public c<RotatorFactory> getUrlRotator() {
        return urlRotator;
    }

    @Nullable
    public c<HttpClientConfigurer> okHttpConfigurer() {
        return okHttpConfigurer;
    }

    @Nullable
    public c<e1> getKeyValueStorage() {
        return keyValueStorage;
    }

    @Nullable
    public c<LogDelegate> getLogger() {
        return logger;
    }

}
