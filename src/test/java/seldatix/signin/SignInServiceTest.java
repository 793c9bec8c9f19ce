/*
 * Drives SignInServiceProxy against a local SignInService and sends raw binder transactions to a
 * callback adapter. signIn must have delivered a SIGN_IN_REQUIRED response by the time it returns,
 * and the other two proxy calls must not throw. On the callbacks, code 4 with the interface token
 * and a Status must be accepted with a clean reply. Code 5 must be refused.
 */
package seldatix.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import seldatix.binder.ParcelUtils;
import seldatix.internal.ResolveAccountRequest;

@RunWith(RobolectricTestRunner.class)
public class SignInServiceTest {
    /**
     * Each data parcel starts with this descriptor through writeInterfaceToken before its
     * arguments.
     */
    static final String TOKEN = "com.google.android.gms.signin.internal.ISignInCallbacks";

    /**
     * Keeps the last delivered response so the test can inspect it after the call returns.
     */
    static final class Callbacks extends SignInCallbacksAdapter {
        SignInResponse response;

        @Override
        public void onSignInResponse(SignInResponse response) {
            this.response = response;
        }
    }

    @Test
    public void signInIsAnsweredNotSignedIn() throws Exception {
        SignInServiceProxy proxy = new SignInServiceProxy(new SignInService());
        Callbacks callbacks = new Callbacks();
        proxy.signIn(new SignInRequest(1, new ResolveAccountRequest(2, null, 0)), callbacks);
        // The assertion comes straight after signIn, so the callback must run before signIn
        // returns.
        assertNotNull(callbacks.response);
        assertEquals(ConnectionResult.SIGN_IN_REQUIRED, callbacks.response.getConnectionResult().getErrorCode());

        proxy.requestAccountState(3);
        proxy.saveAccountInfo(null, 1, true);
    }

    @Test
    public void callbacksAcknowledgeKnownCodesAndRefuseOthers() throws Exception {
        Callbacks callbacks = new Callbacks();
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(TOKEN);
        ParcelUtils.writeParcelable(data, Status.RESULT_SUCCESS);
        data.setDataPosition(0);
        Parcel reply = Parcel.obtain();
        assertTrue(callbacks.transact(4, data, reply, 0));
        reply.setDataPosition(0);
        // readException throws if the reply carries an exception, so getting past it is the check
        // that code 4 succeeded.
        reply.readException();

        Parcel unknown = Parcel.obtain();
        unknown.writeInterfaceToken(TOKEN);
        unknown.setDataPosition(0);
        // False from transact means code 5 is not handled. The response stays null because neither
        // transaction delivered a sign-in response.
        assertFalse(callbacks.transact(5, unknown, Parcel.obtain(), 0));
        assertEquals(null, callbacks.response);
    }
}
