/*
 * Turns session replies into the result of one BaseRequest. A completed request yields a
 * CustomDataResult with the reply's status code, and a replaced request yields a StatusResult with
 * status 2103.
 */
package seldatix.parcel2;

import com.google.android.gms.common.api.Status;

import seldatix.annotation.Nullable2;
import seldatix.castinternal.CustomDataResponse;
import seldatix.castinternal.RequestListener;

public final class RequestCallback implements RequestListener {
    public RequestCallback(BaseRequest baseRequest) {
        this.request = baseRequest;
    }

    public final BaseRequest request;

    @Override
    public final void onRequestCompleted(long requestId, int statusCode, @Nullable2 Object payload) {
        CustomDataResponse response = null;
        // Custom data is taken only from a CustomDataResponse payload; any other payload, or null,
        // gives a result with null custom data.
        if (payload != null && payload instanceof CustomDataResponse) {
            response = (CustomDataResponse) payload;
        }

        try {
            request.setResult(new CustomDataResult(new Status(statusCode),
                    response == null ? null : response.customData));
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public final void onRequestReplaced(long requestId) {
        try {
            request.setResult(new StatusResult(request, new Status(2103)));
        } catch (IllegalStateException ignored) {
        }
    }
}
