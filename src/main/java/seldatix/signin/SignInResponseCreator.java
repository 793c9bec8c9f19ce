/*
 * Rebuilds a SignInResponse from a safe-parcel. readHeader gives the position where the object
 * ends, and the loop then reads one field header at a time until the parcel reaches that position.
 * The field id picks which local to fill, and the constructor receives all three at the end.
 */
package seldatix.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import seldatix.internal.ResolveAccountResponse;
import seldatix.safeparcel.SafeParcelReader;

/**
 * Reads ids 1 to 3 back into a SignInResponse and skips unknown ids. Missing fields give version
 * 0 and null results.
 */
public final class SignInResponseCreator implements Parcelable.Creator<SignInResponse> {
	@Override
	public final SignInResponse createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.readHeader(parcel);
		int version = 0;
		ConnectionResult connectionResult = null;
		ResolveAccountResponse response = null;
		// Each branch consumes its whole field, so the position moves on every pass; a repeated id
		// overwrites the earlier value.
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readFieldHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1 :
					version = SafeParcelReader.readInt(parcel, header);
					break;
				case 2 :
					connectionResult = SafeParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
					break;
				case 3 :
					response = SafeParcelReader.readParcelable(parcel, header, ResolveAccountResponse.CREATOR);
					break;
				default :
					// Skipping keeps the loop aligned on the next header when the parcel carries
					// ids this code does not handle.
					SafeParcelReader.skipField(parcel, header);
					break;
			}
		}
		SafeParcelReader.finishRead(parcel, end);
		return new SignInResponse(version, connectionResult, response);
	}

	@Override
	public final SignInResponse[] newArray(int size) {
		return new SignInResponse[size];
	}
}
