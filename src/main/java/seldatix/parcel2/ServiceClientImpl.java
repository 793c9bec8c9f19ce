/*
 * Implements the client API by looking up the client stored under Api.CLIENT_KEY on every call.
 * Each call then either calls that client directly or queues a request object through
 * client.execute. The direct calls act at once and turn a RemoteException into an IOException. The
 * request-based calls return a PendingResult and pass this instance and the client into each
 * request. Launch, join and the status and payload calls yield a LaunchResult, while metadata,
 * clearing, namespace removal and stop yield a plain Status.
 */
package seldatix.parcel2;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.io.IOException;

import seldatix.annotation.Nullable2;
import seldatix.api.ApiClient;
import com.google.android.gms.common.api.PendingResult;
import seldatix.cast3.Api;
import seldatix.util.VisibleForTesting;

public final class ServiceClientImpl implements ServiceApi.ClientApi {
	@Override
	public final void sendMessage(ApiClient client, String namespace, ServiceApi.MessageCallback callback) throws IOException, IllegalStateException {
		try {
			// A remote failure reaches the caller as an IOException carrying only a fixed message;
			// setVolume, setMuted, setAppId and leave handle it the same way.
			client.getClient(Api.CLIENT_KEY).sendMessage(namespace, callback);
			return;
		} catch (RemoteException e) {
			throw new IOException("service error");
		}
	}

	@Override
	@Deprecated
	public final PendingResult<ServiceApi.LaunchResult> launch(ApiClient client, String appId, boolean relaunch) {
		// Sets only the relaunch flag on a new builder, then goes through the same LaunchRequest
		// path as launchWithOptions.
		LaunchOptions.Builder builder = new LaunchOptions.Builder();
		builder.setRelaunchIfRunning(relaunch);
		LaunchOptions options = builder.build();
		return client.execute(new LaunchRequest(this, client, appId, options));
	}

	@Override
	public final void leave(ApiClient client) throws IOException, IllegalStateException {
		try {
			// Returns as soon as the client call returns, with no PendingResult to wait on.
			client.getClient(Api.CLIENT_KEY).leave();
			return;
		} catch (RemoteException e) {
			throw new IOException("service error");
		}
	}

	@Override
	public final PendingResult<ServiceApi.LaunchResult> joinSession(ApiClient client, String appId) {
		return client.execute(new JoinSessionRequest(this, client, appId));
	}

	@Override
	public final PendingResult<ServiceApi.LaunchResult> getStatus(ApiClient client) {
		// Asks for status with no app id and no payload; getSessionStatus and sendSessionPayload
		// use the same request but fill in more arguments.
		return sendRequest(client, null, null, null);
	}

	@Override
	public final int getRequestCount(ApiClient client) throws IllegalStateException {
		// Reads straight from the looked-up client with no request object, as do the other getters
		// here.
		return client.getClient(Api.CLIENT_KEY).getRequestCount();
	}

	@Override
	public final int getSessionCount(ApiClient client) throws IllegalStateException {
		return client.getClient(Api.CLIENT_KEY).getSessionCount();
	}

	@Override
	@Nullable2
	public final Details getDetails(ApiClient client) throws IllegalStateException {
		return client.getClient(Api.CLIENT_KEY).getDetails();
	}

	@Override
	public final PendingResult<Status> setMetadata(ApiClient client, String key, String value) {
		return client.execute(new SetMetadataRequest(this, client, key, value));
	}

	@Override
	public final PendingResult<Status> clearSession(ApiClient client) {
		return client.execute(new ClearSessionRequest(this, client));
	}

	@Override
	public final PendingResult<Status> removeNamespace(ApiClient client, String namespace) {
		return client.execute(new RemoveNamespaceRequest(this, client, namespace));
	}

	@Override
	public final double getVolume(ApiClient client) throws IllegalStateException {
		return client.getClient(Api.CLIENT_KEY).getVolume();
	}

	@Override
	public final void setVolume(ApiClient client, double volume) throws IOException, IllegalArgumentException, IllegalStateException {
		try {
			client.getClient(Api.CLIENT_KEY).setVolume(volume);
			return;
		} catch (RemoteException e) {
			throw new IOException("service error");
		}
	}

	@Override
	public final PendingResult<ServiceApi.LaunchResult> launchWithOptions(ApiClient client, String appId, LaunchOptions options) {
		return client.execute(new LaunchRequest(this, client, appId, options));
	}

	@Override
	public final PendingResult<Status> stop(ApiClient client) {
		return client.execute(new StopRequest(this, client));
	}

	@Override
	public final boolean isMuted(ApiClient client) throws IllegalStateException {
		return client.getClient(Api.CLIENT_KEY).isMuted();
	}

	@Override
	public final void setAppId(ApiClient client, String appId) throws IOException, IllegalArgumentException {
		try {
			client.getClient(Api.CLIENT_KEY).setAppId(appId);
			return;
		} catch (RemoteException e) {
			throw new IOException("service error");
		}
	}

	@Override
	public final PendingResult<ServiceApi.LaunchResult> getSessionStatus(ApiClient client, String appId) {
		return sendRequest(client, appId, null, null);
	}

	@Override
	public final void setMuted(ApiClient client, boolean muted) throws IOException, IllegalStateException {
		try {
			client.getClient(Api.CLIENT_KEY).setMuted(muted);
			return;
		} catch (RemoteException e) {
			throw new IOException("service error");
		}
	}

	@Override
	public final PendingResult<ServiceApi.LaunchResult> sendSessionPayload(ApiClient client, String appId, String payload) {
		return sendRequest(client, appId, payload, null);
	}

	@Override
	@Nullable2
	public final String getSessionId(ApiClient client) throws IllegalStateException {
		return client.getClient(Api.CLIENT_KEY).getSessionId();
	}

	@VisibleForTesting
	public final PendingResult<ServiceApi.LaunchResult> sendRequest(ApiClient client, @Nullable2 String appId, @Nullable2 String payload, @Nullable2 RequestOptions requestId) {
		return client.execute(new StringPairRequest(this, client, appId, payload, null));
	}
}
