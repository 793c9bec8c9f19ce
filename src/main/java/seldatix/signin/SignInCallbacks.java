/*
 * Binder interface with one callback that delivers a SignInResponse.
 */
package seldatix.signin;

import android.os.IInterface;
import android.os.RemoteException;

public interface SignInCallbacks extends IInterface {
	void onSignInResponse(SignInResponse response) throws RemoteException;
}
