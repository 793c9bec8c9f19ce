/*
 * Checks the sign-in parcelables against the safe-parcel layout. A full round trip keeps every
 * field, and getStatus follows the result code or the token. A parcel holding only an unknown
 * field reads as all defaults. onlyUnknownField builds such a parcel by hand with
 * SafeParcelWriter, so each creator sees a valid object header but none of its own field ids.
 */
package seldatix.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.accounts.Account;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import seldatix.internal.ResolveAccountRequest;
import seldatix.internal.ResolveAccountResponse;
import seldatix.safeparcel.SafeParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class SignInParcelTest {

    /**
     * Unlike the codec test's helper, this one never recycles the parcel. Its typed Creator spares
     * callers a cast.
     */
    static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    /** An object header with only an unknown field 9 in it. */
    static Parcel onlyUnknownField() {
        Parcel parcel = Parcel.obtain();
        // The value from beginWrite is handed back to finishWrite, so the two calls must bracket
        // all field writes.
        int start = SafeParcelWriter.beginWrite(parcel);
        // Field id 9 with value 42. The defaults asserted later show that none of the four
        // creators reads id 9, so each must skip it.
        SafeParcelWriter.writeInt(parcel, 9, 42);
        SafeParcelWriter.finishWrite(parcel, start);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void parcelablesSurviveARoundTrip() {
        // Version 2, connection result code 4 and an intent whose action is checked after the
        // read.
        AuthAccountResult auth = roundTrip(new AuthAccountResult(2, 4, new Intent("resolve")), AuthAccountResult.CREATOR);
        assertEquals(2, auth.version);
        assertEquals(4, auth.connectionResultCode);
        assertEquals("resolve", auth.rawAuthResolutionIntent.getAction());

        RecordConsentResponse consent = roundTrip(new RecordConsentResponse(List.of("email", "profile"), "token"), RecordConsentResponse.CREATOR);
        assertEquals(List.of("email", "profile"), consent.grantedScopes);
        assertEquals("token", consent.token);

        SignInRequest request = roundTrip(new SignInRequest(1, new ResolveAccountRequest(2, new Account("a@b.c", "com.google"), 7)), SignInRequest.CREATOR);
        assertEquals(1, request.version);
        assertEquals("a@b.c", request.resolveAccountRequest.account.name);
        assertEquals(7, request.resolveAccountRequest.sessionId);

        // The response nests a ResolveAccountResponse with its own ConnectionResult, so this
        // checks nested parcelables as well as top-level fields.
        SignInResponse response = roundTrip(new SignInResponse(1, new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED),
                new ResolveAccountResponse(2, new ConnectionResult(ConnectionResult.SUCCESS))), SignInResponse.CREATOR);
        assertEquals(ConnectionResult.SIGN_IN_REQUIRED, response.getConnectionResult().getErrorCode());
        assertEquals(ConnectionResult.SUCCESS, response.getResolveAccountResponse().connectionResult.getErrorCode());
    }

    @Test
    public void statusFollowsTheResultCodeOrToken() {
        // assertSame requires the shared Status constants themselves, not equal copies. A default
        // AuthAccountResult counts as success, while code -1 gives RESULT_CANCELED.
        assertSame(Status.RESULT_SUCCESS, new AuthAccountResult().getStatus());
        assertSame(Status.RESULT_CANCELED, new AuthAccountResult(2, -1, null).getStatus());
        // For RecordConsentResponse the token decides: empty scopes with a token are a success,
        // but granted scopes with a null token are canceled.
        assertSame(Status.RESULT_SUCCESS, new RecordConsentResponse(List.of(), "t").getStatus());
        assertSame(Status.RESULT_CANCELED, new RecordConsentResponse(List.of("email"), null).getStatus());
    }

    @Test
    public void missingFieldsReadAsDefaultsAndUnknownOnesAreSkipped() {
        // With field 9 skipped, version reads 0 and the intent null, the same as unset Java
        // fields.
        AuthAccountResult auth = AuthAccountResult.CREATOR.createFromParcel(onlyUnknownField());
        assertEquals(0, auth.version);
        assertNull(auth.rawAuthResolutionIntent);
        RecordConsentResponse consent = RecordConsentResponse.CREATOR.createFromParcel(onlyUnknownField());
        assertNull(consent.grantedScopes);
        // The null token read from the parcel gives RESULT_CANCELED, matching the constructor case
        // above.
        assertSame(Status.RESULT_CANCELED, consent.getStatus());
        SignInResponse response = SignInResponse.CREATOR.createFromParcel(onlyUnknownField());
        assertNull(response.getConnectionResult());
        assertNull(response.getResolveAccountResponse());
        assertNull(SignInRequest.CREATOR.createFromParcel(onlyUnknownField()).resolveAccountRequest);
    }
}
