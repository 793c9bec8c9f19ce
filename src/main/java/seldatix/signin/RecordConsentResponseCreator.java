/*
 * Rebuilds a RecordConsentResponse from a safe-parcel stream. It reads id 1 as the scope list and
 * id 2 as the token, and skips any other id until the header's end.
 */
package seldatix.signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import seldatix.safeparcel.SafeParcelReader;

public final class RecordConsentResponseCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.readHeader(parcel);
		ArrayList<String> scopes = null;
		// Left null when field 2 is missing, so the rebuilt response reports RESULT_CANCELED.
		String token = null;
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readFieldHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1 :
					scopes = SafeParcelReader.readStringList(parcel, header);
					break;
				case 2 :
					token = SafeParcelReader.readString(parcel, header);
					break;
				default :
					SafeParcelReader.skipField(parcel, header);
					break;
			}
		}
		SafeParcelReader.finishRead(parcel, end);
		return new RecordConsentResponse(scopes, token);
	}

	@Override
	public final Object[] newArray(int size) {
		return new RecordConsentResponse[size];
	}
}
