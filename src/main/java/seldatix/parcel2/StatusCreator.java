/*
 * Rebuilds a LoadRequestData from a SafeParcel. It reads the object header to learn where the
 * object ends, then reads field headers in a loop and stores each value by its field id, and
 * finally checks that reading stopped exactly at that end.
 */
package seldatix.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields absent from the parcel keep these defaults: null for objects and zero for numbers.
    long field13 = 0L;
    MediaInfo mediaInfo = null;
    QueueData queueData = null;
    Boolean field4 = null;
    long field5 = 0L;
    double field6 = 0.0D;
    long[] field7 = null;
    String field8 = null;
    String field9 = null;
    String field10 = null;
    String field11 = null;
    String field12 = null;

    // Fields may arrive in any order, because only the id in each header chooses the slot a value
    // goes to.
    while(parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch(SafeParcelReader.getFieldId(header)) {
        case 2:
          mediaInfo = SafeParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
          break;
        case 3:
          queueData = SafeParcelReader.createParcelable(parcel, header, QueueData.CREATOR);
          break;
        case 4:
          field4 = SafeParcelReader.readBooleanObject(parcel, header);
          break;
        case 5:
          field5 = SafeParcelReader.readLong(parcel, header);
          break;
        case 6:
          field6 = SafeParcelReader.readDouble(parcel, header);
          break;
        case 7:
          field7 = SafeParcelReader.createLongArray(parcel, header);
          break;
        case 8:
          field8 = SafeParcelReader.createString(parcel, header);
          break;
        case 9:
          field9 = SafeParcelReader.createString(parcel, header);
          break;
        case 10:
          field10 = SafeParcelReader.createString(parcel, header);
          break;
        case 11:
          field11 = SafeParcelReader.createString(parcel, header);
          break;
        case 12:
          field12 = SafeParcelReader.createString(parcel, header);
          break;
        case 13:
          field13 = SafeParcelReader.readLong(parcel, header);
          break;
        // Unknown ids, including 1, are skipped by their encoded size, so extra fields from
        // another writer do not break reading.
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }

    SafeParcelReader.ensureAtEnd(parcel, end);
    return new LoadRequestData(mediaInfo, queueData, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13);
  }

  @Override
  public final Object[] newArray(int size) {
    return new LoadRequestData[size];
  }
}
