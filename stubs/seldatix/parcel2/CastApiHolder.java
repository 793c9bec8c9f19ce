// Stand-in for the Cast SDK's Cast API holder: its message callback is the parcel2 channel's, and
// castApi is what the old media player sends its messages through.
package seldatix.parcel2;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class CastApiHolder {
    /**
     * Play services' Cast API by default; a test puts a receiver of its own here.
     */
    public static MessageApi castApi = Cast.CastApi::sendMessage;

    public interface MessageApi {
        PendingResult<Status> sendMessage(GoogleApiClient client, String namespace, String message);
    }

    public interface MessageReceivedCallback extends Channel.MessageReceivedCallback {
    }
}
