// Stand-in for the Play services sign-in service (ISignInService), which is not rebuilt: every signIn is answered "not signed in".
package seldatix.signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

import seldatix.binder.BaseStub;
import seldatix.binder.ParcelUtils;

public final class SignInService extends BaseStub {

    public SignInService() {
        super("com.google.android.gms.signin.internal.ISignInService");
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 7:
            case 9:
                // Account state and saved account info: nothing is kept.
                break;
            case 12:
                ParcelUtils.readParcelable(data, SignInRequest.CREATOR);
                IBinder callbacks = data.readStrongBinder();
                Parcel answer = Parcel.obtain();
                Parcel answerReply = Parcel.obtain();
                try {
                    answer.writeInterfaceToken("com.google.android.gms.signin.internal.ISignInCallbacks");
                    ParcelUtils.writeParcelable(answer, new SignInResponse(1, new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED), null));
                    callbacks.transact(8, answer, answerReply, 0);
                } finally {
                    answer.recycle();
                    answerReply.recycle();
                }
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
