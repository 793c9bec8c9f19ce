/*
 * Rebuilds a ListBundle from a safe-parcel stream by reading tagged fields until the header's end
 * position. Id 2 is a typed list of accounts, id 3 is a Bundle, id 4 is an int, and any other id
 * is skipped.
 */
package seldatix.parcel2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import seldatix.model.AccountCreator;
import seldatix.safeparcel.SafeParcelReader;

public final class ListBundleCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.readHeader(parcel);
		ArrayList list = null;
		Bundle bundle = null;
		// Stays 0 when field 4 is absent, so a missing field and an explicit zero give the same
		// ListBundle.
		int value = 0;
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readFieldHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 2 :
					list = SafeParcelReader.readTypedList(parcel, header, AccountCreator.CREATOR);
					break;
				case 3 :
					bundle = SafeParcelReader.readBundle(parcel, header);
					break;
				case 4 :
					value = SafeParcelReader.readInt(parcel, header);
					break;
				default :
					SafeParcelReader.skipField(parcel, header);
					break;
			}
		}
		SafeParcelReader.finishRead(parcel, end);
		return new ListBundle(list, bundle, value);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ListBundle[size];
	}
}
