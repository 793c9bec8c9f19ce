/*
 * Collects the parts of an HttpExchange through chained setters and adders, then passes them all
 * to the HttpExchange constructor in build. Headers and params are multi-valued maps. Each add
 * call appends to the list already stored under a name instead of replacing it. The setters for
 * included and excluded apps replace those lists entirely. build passes the builder's own map and
 * list instances and checks credentials, so setCredentials is expected first.
 */
package seldatix.gateway;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;
import seldatix.util.AppContextHelper;

import unified.vpn.sdk.h3;
import unified.vpn.sdk.m0;
import unified.vpn.sdk.w2;

public class RequestBuilder {

    public final @NonNull Map<String, List<String>> headers = new HashMap<>();
    public final @NonNull Map<String, List<String>> params = new HashMap<>();
    public final @NonNull List<h3> includedApps =
            new ArrayList<>();
    public final @NonNull List<h3> excludedApps =
            new ArrayList<>();

    public @Nullable
    m0 protocol;
    public @Nullable String profileId;
    public @NonNull
    String serverName = "";
    public @Nullable
    w2 credentials;


    @NonNull
    public RequestBuilder addParam(@NonNull String name, @NonNull String value) {
        // Reuses the existing list for the name or starts a new one; for example,
        // addParam("a","1") then addParam("a","2") leaves "a" mapped to [1, 2].
        List<String> values = params.get(name);
        if (values == null) {
            values = new ArrayList<>();
        }
        values.add(value);
        params.put(name, values);
        return this;
    }

    @NonNull
    public RequestBuilder addParams(@NonNull String name, @NonNull Collection<String> values) {
        List<String> list = params.get(name);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.addAll(values);
        params.put(name, list);
        return this;
    }

    @NonNull
    public RequestBuilder addHeader(@NonNull String name, @NonNull String value) {
        List<String> values = headers.get(name);
        if (values == null) {
            values = new ArrayList<>();
        }
        values.add(value);
        headers.put(name, values);
        return this;
    }

    @NonNull
    public RequestBuilder addHeaders(@NonNull String name, @NonNull Collection<String> values) {
        List<String> list = headers.get(name);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.addAll(values);
        headers.put(name, list);
        return this;
    }

    @NonNull
    public RequestBuilder addHeaderArray(@NonNull String name, @NonNull String[] values) {
        List<String> list = headers.get(name);
        if (list == null) {
            list = new ArrayList<>();
        }
        // Arrays.asList wraps the array, so addAll copies its elements into the stored list.
        list.addAll(Arrays.asList(values));
        headers.put(name, list);
        return this;
    }

    @NonNull
    public HttpExchange build() {
        // credentials goes through AppContextHelper.requireNonNull, so a builder without
        // setCredentials is not expected to reach the constructor.
        return new HttpExchange(serverName, headers, params,
                protocol, profileId, includedApps, excludedApps, AppContextHelper.requireNonNull(credentials));
    }

    @NonNull
    public RequestBuilder setIncludedApps(@Nullable List<h3> includedApps) {
        // Clears in place because the field is final; a null argument leaves the list empty.
        this.includedApps.clear();
        if (includedApps != null) {
            this.includedApps.addAll(includedApps);
        }
        return this;
    }

    @NonNull
    public RequestBuilder setProtocol(@Nullable m0 protocol) {
        this.protocol = protocol;
        return this;
    }

    @NonNull
    public RequestBuilder setProfileId(@Nullable String profileId) {
        this.profileId = profileId;
        return this;
    }

    @NonNull
    public RequestBuilder setExcludedApps(@Nullable List<h3> excludedApps) {
        // Same replace-in-place rule as setIncludedApps: a null argument leaves the list empty.
        this.excludedApps.clear();
        if (excludedApps != null) {
            this.excludedApps.addAll(excludedApps);
        }
        return this;
    }

    @NonNull
    public RequestBuilder setCredentials(@NonNull w2 credentials) {
        this.credentials = credentials;
        return this;
    }

    @NonNull
    public RequestBuilder setServerName(@NonNull String serverName) {
        this.serverName = serverName;
        return this;
    }
}
