// Stand-in for the Cast SDK's base of old Cast API requests: a pending result that runs against
// the device client a GoogleApiClient keeps under seldatix.cast3.Api.CLIENT_KEY.
package seldatix.castinternal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

import seldatix.cast3.Api;
import seldatix.cast3.SessionRequestArgs;

public abstract class ApiRequest<R extends Result> extends BaseImplementation.ApiMethodImpl<R, SessionRequestArgs> {
    public ApiRequest(GoogleApiClient client) {
        super(Api.CLIENT_KEY, client);
    }
}
