/*
 * Checks that CastClientBuilder builds a RemoteDisplayClientImpl when given
 * Api.ApiOptions.NO_OPTIONS and fails with ClassCastException for any other options object. Both
 * cases use fixed placeholder client settings and no-op connection callbacks.
 */
package seldatix.parcel2;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import seldatix.remotedisplay.RemoteDisplayClientImpl;

@RunWith(RobolectricTestRunner.class)
public class CastClientBuilderTest {
    /**
     * Placeholder account, scopes and names; they are needed only to construct the client, and
     * nothing here checks them.
     */
    private final ClientSettings settings = new ClientSettings(new Account("a", "b"),
            Collections.emptySet(), Collections.emptyMap(), 0, null, "pkg", "cls", null);
    private final GoogleApiClient.ConnectionCallbacks callbacks = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle bundle) {
        }

        @Override
        public void onConnectionSuspended(int cause) {
        }
    };

    @Test
    public void buildsRemoteDisplayClientForNoOptions() {
        Api.Client client = new CastClientBuilder().buildClient(RuntimeEnvironment.getApplication(),
                Looper.getMainLooper(), settings, Api.ApiOptions.NO_OPTIONS, callbacks, result -> { });
        // NO_OPTIONS is enough to get the remote display client; no connection is started.
        assertTrue(client instanceof RemoteDisplayClientImpl);
    }

    @Test
    public void otherOptionsAreRejected() {
        // A String passed as options ends in ClassCastException, not in a fallback client, so the
        // builder's options must be of the type it casts to.
        assertThrows(ClassCastException.class, () -> new CastClientBuilder().buildClient(
                RuntimeEnvironment.getApplication(), Looper.getMainLooper(), settings,
                "options", callbacks, result -> { }));
    }
}
