/*
 * Chains two steps on k values: connect starts from client.r0(), fetchRoutes takes the w2 value
 * that step yields and runs session.h().q, and buildResult joins that w2 value with the
 * SessionResult from the second step. The final value wraps the SessionResult with key and a
 * boolean flag, or is null. All fields are fixed at construction, and the three-argument
 * constructor sets retryOnFailure to false.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;
import seldatix.annotation.VisibleForTesting;
import seldatix.z7.k;

import unified.vpn.sdk.m2;
import unified.vpn.sdk.p3;
import unified.vpn.sdk.w2;

public class ConnectRequest {
    @NonNull
    public final p3 client;
    @NonNull
    public final String key;
    @NonNull
    public final m2 session;
    /**
     * When true, every non-null result gets the flag true, and a result is kept even when the w2
     * value is null.
     */
    public final boolean retryOnFailure;

    public ConnectRequest(@NonNull p3 client,
                          @NonNull String key,
                          @NonNull m2 session) {
        this(client, key, session, false);
    }

    public ConnectRequest(@NonNull p3 client,
                          @NonNull String key,
                          @NonNull m2 session,
                          boolean retryOnFailure) {
        this.client = client;
        this.key = key;
        this.session = session;
        this.retryOnFailure = retryOnFailure;
    }

    private SessionResult buildResult(w2 state,
                                      k input
                                     ) throws Exception {
        SessionResult result = (SessionResult) input.F();
        // Example: with retryOnFailure false, a null state or a null result yields null. With
        // retryOnFailure true and a null state, a non-null result is still wrapped with flag true.
        if (result == null || state == null) {
            if (retryOnFailure && result != null) {
                return new KeyedSessionResult(true, result, key);
            }
            return null;
        } else {
            // Example: with retryOnFailure false, state.B() true gives flag false and state.B()
            // false gives flag true.
            return new KeyedSessionResult(!state.B() || retryOnFailure, result, key);
        }
    }

    private k fetchRoutes(k input
                         ) throws Exception {
        // The w2 value is read here, before the second step runs, so the continuation captures it.
        w2 state = (w2) input.F();
        return session.h().q(
                continuation -> buildResult(state, continuation)
        );
    }

    @VisibleForTesting(otherwise = 3)
    @NonNull
    public k<SessionResult> connect() {
        return client.r0()
                .u(this::fetchRoutes);
    }
}
