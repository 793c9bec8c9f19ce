// Stand-in for the Cast framework's CastSession, under the name the app imports: a session with the
// fake receiver device, whose media client talks to the device over the session.
package seldatix.session;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import seldatix.cast.CastReceiver;
import seldatix.cast.CastSessionController;
import seldatix.cast2.RemoteMediaClient;
import seldatix.client.ApiClient;
import seldatix.parcel2.Channel;

public class CastSession extends CastSessionController implements seldatix.parcel2.Session, Session {
    public final CastReceiver device;
    public final RemoteMediaClient remoteMediaClient;
    public final Map<String, Channel.MessageReceivedCallback> messageCallbacks = new ConcurrentHashMap<>();

    public CastSession(CastReceiver device) {
        this.device = device;
        this.remoteMediaClient = new RemoteMediaClient(new ApiClient(device));
        remoteMediaClient.setSession(this);
        remoteMediaClient.releaseSession();
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }

    /**
     * The media channel's requests reach the device by call (see ApiClient), so a message sent on
     * the session is delivered at once.
     */
    @Override
    public Task<Void> registerListener(String namespace, String message) {
        return Tasks.forResult(null);
    }

    @Override
    public void addMessageReceivedCallbacks(String namespace, Channel.MessageReceivedCallback callback) {
        messageCallbacks.put(namespace, callback);
    }

    @Override
    public void removeMessageReceivedCallbacks(String namespace) {
        messageCallbacks.remove(namespace);
    }
}
