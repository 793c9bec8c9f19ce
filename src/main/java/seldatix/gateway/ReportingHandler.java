/*
 * ProtocolHandler2 that forwards each request, together with the credentials and the exchange's
 * policy, to an optional ProtocolHandler; with a null reporter, every call returns without doing
 * anything.
 */
package seldatix.gateway;

import java.io.IOException;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable2;

import org.json.JSONException;

/**
 * Passes the request to the reporter, if one is set
 */
public class ReportingHandler implements ProtocolHandler2 {

    @Nullable2
    public final ProtocolHandler reporter;

    public ReportingHandler(@Nullable2 ProtocolHandler reporter) {
        this.reporter = reporter;
    }

    @Override
    public void handle(@NonNull ProtocolRequest request, @NonNull HttpExchange exchange, @NonNull Credentials credentials) throws JSONException, IOException {
        if (reporter != null) {
            // Only the exchange's policy field is passed on, and the arguments go in the order
            // request, credentials, policy, which differs from handle's own parameter order.
            reporter.dispatch(request, credentials, exchange.policy);
        }
    }
}
