/*
 * Receives binder transactions for the sign-in callbacks interface and decodes each known code's
 * parcelable arguments. Only code 8 is handed on, to onSignInResponse. Codes 3, 4, 6, 7 and 9 are
 * read with no further call. Every known code is answered with a no-exception reply.
 */
package seldatix.signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import seldatix.binder.ParcelUtils;
import seldatix.binder.StubBase;
import com.google.android.gms.common.ConnectionResult;

public abstract class SignInCallbacksStub extends StubBase implements SignInCallbacks {
	public SignInCallbacksStub() {
		super("com.google.android.gms.signin.internal.ISignInCallbacks");
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// System transaction codes outside the call range skip this token check and, having no
		// case below, return false.
		if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
			data.enforceInterface("com.google.android.gms.signin.internal.ISignInCallbacks");
		}
		switch (code) {
			case 3 :
				ParcelUtils.readParcelable(data, ConnectionResult.CREATOR);
				ParcelUtils.readParcelable(data, AuthAccountResult.CREATOR);
				break;
			case 4 :
			case 6 :
				Status status = ParcelUtils.readParcelable(data, Status.CREATOR);
				break;
			case 7 :
				Status status1 = ParcelUtils.readParcelable(data, Status.CREATOR);
				GoogleSignInAccount account = ParcelUtils.readParcelable(data, GoogleSignInAccount.CREATOR);
				break;
			case 8 :
				onSignInResponse(ParcelUtils.readParcelable(data, SignInResponse.CREATOR));
				break;
			case 9 :
				RecordConsentResponse resp = ParcelUtils.readParcelable(data, RecordConsentResponse.CREATOR);
				break;
			default :
				// Unknown codes return false without writing anything to the reply.
				return false;
		}
		reply.writeNoException();
		return true;
	}
}
