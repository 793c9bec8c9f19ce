/*
 * Asks a fixed HTTP endpoint, through the injected m1 client, for the address it sees, then
 * classifies that address as IPv4 or IPv6. fetchAddress() bridges the callback into a Continuation
 * with a ContinuationSource, and stores any non-null result in detectedAddress. detectAddress()
 * chains onto that fetch and returns the stored field.
 */
package seldatix.gateway;

import inet.ipaddr.IPAddress;

import java.util.HashMap;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable2;
import seldatix.tasks.Continuation;
import seldatix.tasks.ContinuationSource;

import org.json.JSONObject;

import unified.vpn.sdk.m1;

public class IpDetector {

    @NonNull
    public final m1 client;

    /**
     * Shared cache: written by storeDetectedAddress, read by readDetectedAddress. It stays null
     * until a non-null result arrives.
     */
    @Nullable2
    public DetectedAddress detectedAddress = null;

    public IpDetector(@NonNull m1 client) {
        this.client = client;
    }

    private DetectedAddress readDetectedAddress(
            Continuation<DetectedAddress> continuation
    ) throws Exception {
        // Ignores the incoming continuation's own result and returns the cached field instead.
        return detectedAddress;
    }

    private DetectedAddress storeDetectedAddress(
            Continuation<DetectedAddress> continuation
    ) throws Exception {
        // Only a non-null result replaces the cache, so an address stored earlier survives a fetch
        // whose getResult() is null.
        if (continuation.getResult() != null) {
            detectedAddress = continuation.getResult();
        }
        return continuation.getResult();
    }

    public Continuation<DetectedAddress> detectAddress() {
        return fetchAddress()
                .continueWith(this::readDetectedAddress);
    }

    public Continuation<DetectedAddress> fetchAddress() {
        final ContinuationSource<DetectedAddress> future = new ContinuationSource<>();
        client.h(
                "https://api64.ipify.org/?format=json",
                new HashMap<String, String>(),
                new ResponseCallback<CallbackData>() {
                    @Override
                    public void onError(@NonNull RequestException error) {
                        future.setError(error);
                    }

                    @Override
                    public void onSuccess(
                            @NonNull ApiRequest request,
                            @NonNull CallbackData response
                    ) {
                        try {
                            // Expects a JSON object with a string "ip" field. A non-JSON body or a
                            // missing field throws and is handled below.
                            final String responseBodyString = response.getBody();
                            JSONObject json = new JSONObject(responseBodyString);
                            String address = json.getString("ip");
                            IPAddress addr = new inet.ipaddr.IPAddressString(address).toAddress();
                            // The version is 4 or 6 by address family, and 0 for an address that
                            // parses but is neither.
                            if (addr.isIPv4()) {
                                future.setResult(new DetectedAddress(address, 4));
                            } else if (addr.isIPv6()) {
                                future.setResult(new DetectedAddress(address, 6));
                            } else {
                                future.setResult(new DetectedAddress(address, 0));
                            }
                        } catch (Throwable th) {
                            // Any parsing failure is wrapped in IllegalArgumentException, so
                            // callers see a single error type for bad responses.
                            future.setError(new IllegalArgumentException(th));
                        }
                    }
                }
        );
        // storeDetectedAddress is chained onto the raw result, so the cache is updated on this
        // path before the continuation is returned.
        return future.getContinuation().continueWith(this::storeDetectedAddress);
    }

    /**
     * Pairs the address text exactly as received with its family number: 4, 6 or 0.
     */
    public static class DetectedAddress {
        @NonNull
        public final String address;
        public final int version;

        public DetectedAddress(@NonNull String address, int version) {
            this.address = address;
            this.version = version;
        }

        public int getVersion() {
            return version;
        }

        @NonNull
        public String getAddress() {
            return address;
        }
    }
}
