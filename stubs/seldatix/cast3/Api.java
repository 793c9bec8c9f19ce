// Stand-in for the old Cast API's registration: the key its device client is kept under in a
// GoogleApiClient.
package seldatix.cast3;

public final class Api {
    public static final Key<SessionRequestArgs> CLIENT_KEY = new Key<>();

    public static final class Key<C extends com.google.android.gms.common.api.Api.AnyClient>
            extends com.google.android.gms.common.api.Api.AnyClientKey<C> {
    }
}
