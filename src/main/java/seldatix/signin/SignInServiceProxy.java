/*
 * Client-side binder proxy for the sign-in service. Each method fills a parcel from createParcel
 * with its arguments in a fixed order, then sends it with transact under its own code: 9, 7 or 12.
 * Parcels are read back in the order they were written, so changing the order of the writes
 * changes what the other side decodes.
 */
package seldatix.signin;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import seldatix.binder.ParcelUtils;
import seldatix.binder.ProxyBase;
import com.google.android.gms.common.internal.IAccountAccessor;

public final class SignInServiceProxy extends ProxyBase implements IInterface {
	public SignInServiceProxy(IBinder binder) {
		super(binder, "com.google.android.gms.signin.internal.ISignInService");
	}

	public final void saveAccountInfo(IAccountAccessor accessor, int code, boolean flag) throws RemoteException {
		Parcel parcel = this.createParcel();
		ParcelUtils.writeInterface(parcel, accessor);
		parcel.writeInt(code);
		ParcelUtils.writeBoolean(parcel, flag);
		this.transact(9, parcel);
	}

	public final void requestAccountState(int code) throws RemoteException {
		Parcel parcel = this.createParcel();
		parcel.writeInt(code);
		this.transact(7, parcel);
	}

	public final void signIn(SignInRequest request, SignInCallbacks callbacks) throws RemoteException {
		Parcel parcel = this.createParcel();
		// The request parcelable is written first and the callbacks binder second, matching the
		// order of the method's parameters.
		ParcelUtils.writeParcelable(parcel, request);
		ParcelUtils.writeInterface(parcel, callbacks);
		this.transact(12, parcel);
	}
}
