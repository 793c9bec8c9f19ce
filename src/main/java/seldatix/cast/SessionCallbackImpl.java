/*
 * Forwards events from a cast session to that session's DeviceClientImpl as submitted API calls.
 * Each of the three forwarding callbacks reads ManagedSession.getClient, casts it, builds an
 * ApiCall whose body calls a client method with the service and a TaskCompletionSource, tags it
 * with a numeric key, and submits it. Device info and session message results go to listeners
 * built around this callback, while session end submissions get no listener. Status changes bypass
 * the client and go straight to ManagedSession.notifyStatusChanged.
 */
package seldatix.cast;

import com.google.android.gms.tasks.TaskCompletionSource;

import seldatix.api.ApiCall;
import seldatix.api.ApiCallBody;
import seldatix.parcel2.DeviceClientImpl;
import seldatix.parcel2.SessionMessageCall;
import seldatix.re.l;
import seldatix.service.ServiceClient;

public final class SessionCallbackImpl extends SessionCallbackBase {

    public final ManagedSession session;

    /**
     * Only the session is stored; the marker argument is not kept.
     */
    public SessionCallbackImpl(ManagedSession session, ConstructorMarker marker) {
        this.session = session;
    }

    @Override
    public final void onDeviceInfoReceived(String str, l options) {
        // With no client on the session, the event is dropped and nothing is submitted.
        if (ManagedSession.getClient(this.session) != null) {
            DeviceClientImpl client = (DeviceClientImpl) ManagedSession.getClient(this.session);
            client.submitCall(ApiCall.builder().setBody((ApiCallBody<ServiceClient, TaskCompletionSource<Void>>) (service, source) -> client.sendDeviceInfo(str,
                    options, service, source)).setKey(8406).build()).addListener(new DeviceInfoResultListener(this));
        }
    }

    @Override
    public final void onSessionMessage(String str, String str2) {
        if (ManagedSession.getClient(this.session) != null) {
            DeviceClientImpl client = (DeviceClientImpl) ManagedSession.getClient(this.session);
            client.submitCall(ApiCall.builder().setBody(new SessionMessageCall(client, str, str2, null)).setKey(8407).build()).addListener(new SessionMessageResultListener(this));
        }
    }

    @Override
    public final void onSessionEnded(String str) {
        if (ManagedSession.getClient(this.session) != null) {
            DeviceClientImpl client = (DeviceClientImpl) ManagedSession.getClient(this.session);
            // No listener is attached, so the outcome of this call is not observed here.
            client.submitCall(ApiCall.builder().setBody((ApiCallBody<ServiceClient, TaskCompletionSource<Void>>) (service, source) -> client.sendSessionEnd(str,
                    service, source)).setKey(8409).build());
        }
    }

    @Override
    public final void onSessionStatusChanged(int i) {
        ManagedSession.notifyStatusChanged(this.session, i);
    }
}
