package seldatix.gateway;

import com.google.gson.annotations.SerializedName;

import seldatix.f.n0;
import seldatix.f9.c;

import unified.vpn.sdk.e1;

/**
 * Every field is optional; Gson leaves a field null when its key is absent, and the getter then
 * returns null.
 */
public class SdkConfig {

    @SerializedName("urlRotator")
    public @n0 c<RotatorFactory> urlRotator;

    @SerializedName("okHttpConfigurer")
    public @n0 c<HttpClientConfigurer> okHttpConfigurer;

    @SerializedName("keyValueStorage")
    public @n0 c<e1> keyValueStorage;

    @SerializedName("logger")
    public @n0 c<LogDelegate> logger;

    @n0
    public c<RotatorFactory> getUrlRotator() {
        return urlRotator;
    }

    @n0
    public c<HttpClientConfigurer> okHttpConfigurer() {
        return okHttpConfigurer;
    }

    @n0
    public c<e1> getKeyValueStorage() {
        return keyValueStorage;
    }

    @n0
    public c<LogDelegate> getLogger() {
        return logger;
    }

}
