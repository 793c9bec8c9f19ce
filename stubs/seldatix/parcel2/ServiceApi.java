// Stand-in for the old Cast API's surface (Cast.CastApi): the device client calls, the message
// callback a namespace is registered with, and the result launch and join answer with.
package seldatix.parcel2;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

import seldatix.annotation.Nullable2;
import seldatix.api.ApiClient;

public final class ServiceApi {
    public interface ClientApi {
        void sendMessage(ApiClient client, String namespace, MessageCallback callback) throws IOException, IllegalStateException;

        @Deprecated
        PendingResult<LaunchResult> launch(ApiClient client, String appId, boolean relaunch);

        void leave(ApiClient client) throws IOException, IllegalStateException;

        PendingResult<LaunchResult> joinSession(ApiClient client, String appId);

        PendingResult<LaunchResult> getStatus(ApiClient client);

        int getRequestCount(ApiClient client) throws IllegalStateException;

        int getSessionCount(ApiClient client) throws IllegalStateException;

        @Nullable2
        Details getDetails(ApiClient client) throws IllegalStateException;

        PendingResult<Status> setMetadata(ApiClient client, String key, String value);

        PendingResult<Status> clearSession(ApiClient client);

        PendingResult<Status> removeNamespace(ApiClient client, String namespace);

        double getVolume(ApiClient client) throws IllegalStateException;

        void setVolume(ApiClient client, double volume) throws IOException, IllegalArgumentException, IllegalStateException;

        PendingResult<LaunchResult> launchWithOptions(ApiClient client, String appId, LaunchOptions options);

        PendingResult<Status> stop(ApiClient client);

        boolean isMuted(ApiClient client) throws IllegalStateException;

        void setAppId(ApiClient client, String appId) throws IOException, IllegalArgumentException;

        PendingResult<LaunchResult> getSessionStatus(ApiClient client, String appId);

        void setMuted(ApiClient client, boolean muted) throws IOException, IllegalStateException;

        PendingResult<LaunchResult> sendSessionPayload(ApiClient client, String appId, String payload);

        @Nullable2
        String getSessionId(ApiClient client) throws IllegalStateException;
    }

    /**
     * Receives the messages the receiver app sends on the namespace it was registered for.
     */
    public interface MessageCallback {
        void onMessageReceived(String namespace, String message);
    }

    /**
     * What launch, join and the status calls answer: the app's metadata and session id, and whether
     * the app was (re)launched; a failed one holds only its status.
     */
    public static final class LaunchResult implements Result {
        public final Status status;
        @Nullable2
        public final Details applicationMetadata;
        @Nullable2
        public final String sessionId;
        public final boolean wasLaunched;

        public LaunchResult(Status status, @Nullable2 Details applicationMetadata, @Nullable2 String sessionId, boolean wasLaunched) {
            this.status = status;
            this.applicationMetadata = applicationMetadata;
            this.sessionId = sessionId;
            this.wasLaunched = wasLaunched;
        }

        @Override
        public Status getStatus() {
            return status;
        }
    }
}
