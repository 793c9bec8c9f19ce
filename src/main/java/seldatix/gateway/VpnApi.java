/*
 * Declares the asynchronous API surface, where every member except stop returns a
 * seldatix.task.Continuation, so results arrive through that object rather than as plain return
 * values. SwitchableTransport consumes one by calling await and then getResult. callApi and
 * callApiAsync take a method name, string parameters and the Class of the expected result, and
 * that Class fixes the result type T.
 */
package seldatix.gateway;

import android.os.Bundle;

import java.util.Map;

import seldatix.task.Continuation;

import unified.vpn.sdk.ConnectionType;
import unified.vpn.sdk.p;
import unified.vpn.sdk.t;
import unified.vpn.sdk.u;

public interface VpnApi {

    Continuation<CallbackData> getLastCallback();

    <T> Continuation<T> callApi(
            String method,
            Map<String, String> values,
            Class<T> type
    );

    <T> Continuation<T> callApiAsync(
            String method,
            Map<String, String> values,
            Class<T> type
    );

    Continuation<User> startConnection(
            AuthMethod authMethod,
            Bundle request
    );
    
    Continuation<User> reconnect(
            AuthMethod authMethod
    );
    
    Continuation<Boolean> isConnected();

    Continuation<User> current();

    Continuation<Void> createSession(
            String type,
            Map<String, String> extras
    );

    Continuation<Credentials> getProfile();

    /**
     * This is the only member with no Continuation, so the caller gets nothing to wait on.
     */
    void stop();

    Continuation<Void> reset();

    <T> Continuation<Void> sendRequest(String url, Map<String, String> props);
    
    Continuation<Credentials> createProfile(u options);

    Continuation<Void> updateProfile(String profileId, Map<String, String> options);

    Continuation<Void> removeProfile(String profileId);

    Continuation<String> getVersion();
    
    Continuation<Void> renameProfile(final String profileId, final String profileTitle);

    Continuation<ServerList> getServers(ConnectionType type);

    Continuation<Void> deleteProfile(String profileId);

    Continuation<Countries> getCountries();

    Continuation<String> getCredentials(p options);

    Continuation<TrafficStats> getTraffic(
            ConnectionType connectionType
    );

    Continuation<String> fetchIp(t retIp);
}
