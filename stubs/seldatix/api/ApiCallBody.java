// Stand-in for Play services' RemoteCall under the name the cast session's calls take: the body of
// an ApiCall, run with the client's connection and the call's task source.
package seldatix.api;

import com.google.android.gms.common.api.internal.RemoteCall;

public interface ApiCallBody<C, S> extends RemoteCall<C, S> {
}
