/*
 * Wraps a version and a ResolveAccountRequest as a safe-parcel value. writeToParcel writes them
 * under ids 1 and 2, and SignInRequestCreator reads those same ids back.
 */
package seldatix.signin;

import android.os.Parcel;
import android.os.Parcelable;

import seldatix.internal.ResolveAccountRequest;
import seldatix.safeparcel.AbstractSafeParcelable;
import seldatix.safeparcel.SafeParcelAnnotations.ClassAnnotation;
import seldatix.safeparcel.SafeParcelAnnotations.ConstructorAnnotation;
import seldatix.safeparcel.SafeParcelAnnotations.FieldAnnotation;
import seldatix.safeparcel.SafeParcelAnnotations.GetterAnnotation;
import seldatix.safeparcel.SafeParcelAnnotations.ParamAnnotation;
import seldatix.safeparcel.SafeParcelWriter;

@ClassAnnotation(creator = "SignInRequestCreator")
public final class SignInRequest extends AbstractSafeParcelable {
	/**
	 * Creator that reverses writeToParcel field by field.
	 */
	public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();
	@FieldAnnotation(id = 1) public final int version;
	/**
	 * Written as a nested parcelable under id 2, with the caller's flags passed through.
	 */
	@GetterAnnotation(getter = "getResolveAccountRequest", id = 2) public final ResolveAccountRequest resolveAccountRequest;

	@ConstructorAnnotation public SignInRequest(@ParamAnnotation(id = 1) int version, @ParamAnnotation(id = 2) ResolveAccountRequest resolveAccountRequest) {
		this.version = version;
		this.resolveAccountRequest = resolveAccountRequest;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// finishWrite takes the start position returned by beginWrite, so both field writes stay
		// between the two calls.
		int start = SafeParcelWriter.beginWrite(dest);
		SafeParcelWriter.writeInt(dest, 1, this.version);
		SafeParcelWriter.writeParcelable(dest, 2, this.resolveAccountRequest, flags, false);
		SafeParcelWriter.finishWrite(dest, start);
	}
}
