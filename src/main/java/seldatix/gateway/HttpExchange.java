/*
 * Holds the details of one HTTP exchange: the URL, request and response header maps, an optional
 * m0 cause and message, two h3 rule lists and a w2 policy. Every field is public, final and set
 * only in the constructor. The three getters are marked @Fallback and return the same references
 * as the fields.
 */
package seldatix.gateway;

import java.util.List;
import java.util.Map;

import seldatix.annotation.Fallback;
import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable2;

import unified.vpn.sdk.m0;

public class HttpExchange {

    @NonNull
    public final String url;

    @NonNull
    public final Map<String, List<String>> requestHeaders;

    @NonNull
    public final Map<String, List<String>> responseHeaders;

    @Nullable2
    public final m0 cause;

    @Nullable2
    public final String message;

    @NonNull
    public final List<unified.vpn.sdk.h3> includedRules;

    @NonNull
    public final List<unified.vpn.sdk.h3> excludedRules;

    @NonNull
    public final unified.vpn.sdk.w2 policy;

    /**
     * Stores each argument as given, without copying, so later changes to the passed maps or lists
     * show through this object.
     */
    public HttpExchange(
            @NonNull String url,
            @NonNull Map<String, List<String>> requestHeaders,
            @NonNull Map<String, List<String>> responseHeaders,
            @Nullable2 m0 cause,
            @Nullable2 String message,
            @NonNull List<unified.vpn.sdk.h3> includedRules,
            @NonNull List<unified.vpn.sdk.h3> excludedRules,
            @NonNull unified.vpn.sdk.w2 policy) {
        this.url = url;
        this.requestHeaders = requestHeaders;
        this.responseHeaders = responseHeaders;
        this.cause = cause;
        this.message = message;
        this.includedRules = includedRules;
        this.excludedRules = excludedRules;
        this.policy = policy;
    }

    /**
     * Returns the very map the constructor received, not a copy.
     */
    @Fallback
    @NonNull
    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }

    @Fallback
    @NonNull
    public Map<String, List<String>> getRequestHeaders() {
        return requestHeaders;
    }

    @Fallback
    @NonNull
    public String getUrl() {
        return url;
    }
}
