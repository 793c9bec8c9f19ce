/*
 * Parcelable creator that reads a header-delimited parcel into a CastVersion, taking field ids 2,
 * 3 and 4 as major, minor and build and skipping all other fields.
 */
package seldatix.cast2;

import android.os.Parcel;
import android.os.Parcelable;

import seldatix.parcel.ParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int s = ParcelReader.beginHeader(p);
        int major = 0;
        int minor = 0;
        int build = 0;
        // Fields may come in any order; a missing one stays 0 and a repeated id keeps its last
        // value, so fields 2=1 and 4=5 give CastVersion(1, 0, 5).
        while(p.dataPosition() < s) {
            int w = ParcelReader.readHeader(p);
            switch(ParcelReader.getFieldId(w)) {
                case 2:
                    major = ParcelReader.readIntValue(p, w);
                    break;
                case 3:
                    minor = ParcelReader.readIntValue(p, w);
                    break;
                case 4:
                    build = ParcelReader.readIntValue(p, w);
                    break;
                default:
                    ParcelReader.skipFieldValue(p, w);
            }
        }

        ParcelReader.endHeader(p, s);
        return new CastVersion(major, minor, build);
    }

    @Override
    public final Object[] newArray(int capacity) {
        return new CastVersion[capacity];
    }
}
