/*
 * Reads an AuthAccountResult back from a safe-parcel stream. It takes ids 1, 2 and 3 as the
 * version, the result code and the intent, and skips any other id until the header's end.
 */
package seldatix.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import seldatix.safeparcel.SafeParcelReader;

public final class AuthAccountResultCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.readHeader(parcel);
		// Absent fields stay 0 or null, so a missing code reads as 0, which the result's getStatus
		// treats as success.
		int version = 0;
		Intent intent = null;
		int resultCode = 0;
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readFieldHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1 :
					version = SafeParcelReader.readInt(parcel, header);
					break;
				case 2 :
					resultCode = SafeParcelReader.readInt(parcel, header);
					break;
				case 3 :
					intent = SafeParcelReader.readParcelable(parcel, header, Intent.CREATOR);
					break;
				default :
					SafeParcelReader.skipField(parcel, header);
					break;
			}
		}
		SafeParcelReader.finishRead(parcel, end);
		return new AuthAccountResult(version, resultCode, intent);
	}

	@Override
	public final Object[] newArray(int size) {
		return new AuthAccountResult[size];
	}
}
