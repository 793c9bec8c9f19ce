/*
 * Rebuilds a SignInRequest from a safe-parcel stream. It reads id 1 as the version and id 2 as a
 * nested ResolveAccountRequest, and skips any other id until the header's end.
 */
package seldatix.signin;

import android.os.Parcel;
import android.os.Parcelable;

import seldatix.internal.ResolveAccountRequest;
import seldatix.safeparcel.SafeParcelReader;

public final class SignInRequestCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.readHeader(parcel);
		// A missing version reads as 0 and a missing request as null; neither case is rejected
		// here.
		int version = 0;
		ResolveAccountRequest request = null;
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readFieldHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1 :
					version = SafeParcelReader.readInt(parcel, header);
					break;
				case 2 :
					request = SafeParcelReader.readParcelable(parcel, header, ResolveAccountRequest.CREATOR);
					break;
				default :
					SafeParcelReader.skipField(parcel, header);
					break;
			}
		}
		SafeParcelReader.finishRead(parcel, end);
		return new SignInRequest(version, request);
	}

	@Override
	public final Object[] newArray(int size) {
		return new SignInRequest[size];
	}
}
