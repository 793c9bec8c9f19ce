/*
 * Rebuilds a Details object from a safe-parcel stream. It reads the object header to learn where
 * the data ends, then loops over tagged fields up to that position. Each known field id from 2 to
 * 9 is stored in its own local, and any other id is skipped. After finishRead, all eight locals go
 * to the Details constructor in id order, e.g. id 7 becomes the Uri argument.
 */
package seldatix.parcel2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import seldatix.model.AccountCreator;
import seldatix.safeparcel.SafeParcelReader;

public final class DetailsCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.readHeader(parcel);
		String firstString = null;
		String secondString = null;
		ArrayList accountList = null;
		ArrayList<String> stringList = null;
		String thirdString = null;
		Uri uri = null;
		String fourthString = null;
		String fifthString = null;
		// Fields may arrive in any order or not at all. An absent id leaves its local at null, and
		// a repeated id keeps the last value read.
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readFieldHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 2 :
					firstString = SafeParcelReader.readString(parcel, header);
					break;
				case 3 :
					secondString = SafeParcelReader.readString(parcel, header);
					break;
				case 4 :
					accountList = SafeParcelReader.readTypedList(parcel, header, AccountCreator.CREATOR);
					break;
				case 5 :
					stringList = SafeParcelReader.readStringList(parcel, header);
					break;
				case 6 :
					thirdString = SafeParcelReader.readString(parcel, header);
					break;
				case 7 :
					uri = SafeParcelReader.readParcelable(parcel, header, Uri.CREATOR);
					break;
				case 8 :
					fourthString = SafeParcelReader.readString(parcel, header);
					break;
				case 9 :
					fifthString = SafeParcelReader.readString(parcel, header);
					break;
				default :
					// Skipping unknown ids lets a parcel that carries extra fields still be read,
					// with those fields ignored.
					SafeParcelReader.skipField(parcel, header);
					break;
			}
		}
		SafeParcelReader.finishRead(parcel, end);
		return new Details(firstString, secondString, accountList, stringList, thirdString, uri, fourthString, fifthString);
	}

	@Override
	public final Object[] newArray(int size) {
		return new Details[size];
	}
}
