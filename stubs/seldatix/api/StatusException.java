// Stand-in for Play services' ApiException under this name: the served one.
package seldatix.api;

import com.google.android.gms.common.api.Status;

public class StatusException extends com.google.android.gms.common.api.ApiException {
    public StatusException(Status status) {
        super(status);
    }
}
