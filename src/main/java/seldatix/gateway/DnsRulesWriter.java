/*
 * Handles a protocol request by building file rules from the context, the app files directory and
 * the exchange's url and included rules. It then writes those rules under a fixed key. JSON and
 * I/O failures propagate to the caller.
 */
package seldatix.gateway;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import seldatix.annotation.NonNull;

import org.json.JSONException;

public class DnsRulesWriter implements ProtocolHandler2 {

    @NonNull
    public final Context context;
    @NonNull
    public final File appFilesDir;

    public DnsRulesWriter(@NonNull Context context, @NonNull File appFilesDir) {
        this.context = context;
        this.appFilesDir = appFilesDir;
    }

    @Override
    public void handle(
            @NonNull ProtocolRequest request,
            @NonNull HttpExchange httpExchange,
            @NonNull Credentials credentials
    ) throws JSONException, IOException {
        // The key uses literal backslashes as separators, and the rules are rebuilt on every call.
        request.write("modules\\viper\\dns-proxy\\proxy-rules",
                RuleJsonBuilder.buildFileRules(context, appFilesDir, httpExchange.url, httpExchange.includedRules)
        );
    }
}
