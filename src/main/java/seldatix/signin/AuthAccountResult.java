/*
 * Carries a version, a connection result code and an optional intent as a safe-parcel value that
 * also reports a Status. writeToParcel writes the three fields under ids 1 to 3, and
 * AuthAccountResultCreator reads those same ids back, so the two must stay in step.
 */
package seldatix.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import seldatix.annotation.Nullable2;
import seldatix.api.Result;
import seldatix.safeparcel.AbstractSafeParcelable;
import seldatix.safeparcel.SafeParcelAnnotations.ClassAnnotation;
import seldatix.safeparcel.SafeParcelAnnotations.ConstructorAnnotation;
import seldatix.safeparcel.SafeParcelAnnotations.FieldAnnotation;
import seldatix.safeparcel.SafeParcelAnnotations.GetterAnnotation;
import seldatix.safeparcel.SafeParcelAnnotations.ParamAnnotation;
import seldatix.safeparcel.SafeParcelWriter;

@ClassAnnotation(creator = "AuthAccountResultCreator")
public final class AuthAccountResult extends AbstractSafeParcelable implements Result {
	public static final Parcelable.Creator<AuthAccountResult> CREATOR = new AuthAccountResultCreator();
	/**
	 * Id 1, fixed once constructed, unlike the other two fields, which are public and can be
	 * reassigned.
	 */
	@FieldAnnotation(id = 1) public final int version;
	@GetterAnnotation(getter = "getConnectionResultCode", id = 2) public int connectionResultCode;
	/**
	 * Optional. When field 3 is absent from a parcel, the creator leaves it null.
	 */
	@Nullable2 @GetterAnnotation(getter = "getRawAuthResolutionIntent", id = 3) public Intent rawAuthResolutionIntent;

	/**
	 * The default instance has version 2, code 0 and no intent, which getStatus maps to
	 * Status.RESULT_SUCCESS.
	 */
	public AuthAccountResult() {
		this(2, 0, (Intent)null);
	}

	@ConstructorAnnotation public AuthAccountResult(@ParamAnnotation(id = 1) int version, @ParamAnnotation(id = 2) int connectionResultCode, @Nullable2 @ParamAnnotation(id = 3) Intent rawAuthResolutionIntent) {
		this.version = version;
		this.connectionResultCode = connectionResultCode;
		this.rawAuthResolutionIntent = rawAuthResolutionIntent;
	}

	@Override
	public final Status getStatus() {
		// Only code 0 maps to RESULT_SUCCESS. Every other code, including negative ones, gives
		// RESULT_CANCELED.
		return this.connectionResultCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// finishWrite takes the start position returned by beginWrite, so every field write goes
		// between the two calls.
		int start = SafeParcelWriter.beginWrite(dest);
		SafeParcelWriter.writeInt(dest, 1, version);
		SafeParcelWriter.writeInt(dest, 2, connectionResultCode);
		SafeParcelWriter.writeParcelable(dest, 3, rawAuthResolutionIntent, flags, false);
		SafeParcelWriter.finishWrite(dest, start);
	}
}
