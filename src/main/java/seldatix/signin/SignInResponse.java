/*
 * Carries a version, a ConnectionResult and an optional ResolveAccountResponse as a safe-parcel
 * value. SignInCallbacksStub decodes this value when it receives code 8 and passes it to
 * onSignInResponse. writeToParcel writes the three fields under ids 1 to 3, in that order.
 */
package seldatix.signin;

import android.os.Parcel;
import android.os.Parcelable;

import seldatix.annotation.Nullable2;
import com.google.android.gms.common.ConnectionResult;
import seldatix.internal.ResolveAccountResponse;
import seldatix.safeparcel.AbstractSafeParcelable;
import seldatix.safeparcel.SafeParcelAnnotations.ClassAnnotation;
import seldatix.safeparcel.SafeParcelAnnotations.ConstructorAnnotation;
import seldatix.safeparcel.SafeParcelAnnotations.FieldAnnotation;
import seldatix.safeparcel.SafeParcelAnnotations.GetterAnnotation;
import seldatix.safeparcel.SafeParcelAnnotations.ParamAnnotation;
import seldatix.safeparcel.SafeParcelWriter;

@ClassAnnotation(creator = "SignInResponseCreator")
public final class SignInResponse extends AbstractSafeParcelable {
	public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
	@FieldAnnotation(id = 1) public final int version;
	/**
	 * Not marked nullable, unlike the resolve-account response; both fields are public and final
	 * and are also exposed through getters.
	 */
	@GetterAnnotation(getter = "getConnectionResult", id = 2) public final ConnectionResult connectionResult;
	/**
	 * May be null; getResolveAccountResponse returns it exactly as stored.
	 */
	@Nullable2 @GetterAnnotation(getter = "getResolveAccountResponse", id = 3) public final ResolveAccountResponse resolveAccountResponse;

	@ConstructorAnnotation public SignInResponse(@ParamAnnotation(id = 1) int version, @ParamAnnotation(id = 2) ConnectionResult connectionResult, @Nullable2 @ParamAnnotation(id = 3) ResolveAccountResponse resolveAccountResponse) {
		this.version = version;
		this.connectionResult = connectionResult;
		this.resolveAccountResponse = resolveAccountResponse;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// Both nested parcelables receive the caller's flags, and the start position from
		// beginWrite is handed to finishWrite to close the object.
		int start = SafeParcelWriter.beginWrite(dest);
		SafeParcelWriter.writeInt(dest, 1, this.version);
		SafeParcelWriter.writeParcelable(dest, 2, this.connectionResult, flags, false);
		SafeParcelWriter.writeParcelable(dest, 3, this.resolveAccountResponse, flags, false);
		SafeParcelWriter.finishWrite(dest, start);
	}

	/**
	 * Returns the stored reference as is.
	 */
	public final ConnectionResult getConnectionResult() {
		return this.connectionResult;
	}

	@Nullable2 public final ResolveAccountResponse getResolveAccountResponse() {
		return this.resolveAccountResponse;
	}
}
