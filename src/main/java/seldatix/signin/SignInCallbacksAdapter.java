/*
 * Callback stub whose onSignInResponse ignores the response; subclasses override it.
 */
package seldatix.signin;

import android.os.RemoteException;

public class SignInCallbacksAdapter extends SignInCallbacksStub {
	@Override
	public void onSignInResponse(SignInResponse response) throws RemoteException {
	}
}
