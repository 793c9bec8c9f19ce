// Stand-in for the Cast framework's ImageHints: the image type and size a notification or UI wants;
// parcelled as fields 2-4, read by StatusCreator.
package seldatix.cast2;

import android.os.Parcel;

import seldatix.safeparcel.AbstractSafeParcelable;
import seldatix.safeparcel.SafeParcelWriter;

public class CastVersion extends AbstractSafeParcelable {
    public static final StatusCreator CREATOR = new StatusCreator();
    public final int type;
    public final int width;
    public final int height;

    public CastVersion(int type, int width, int height) {
        this.type = type;
        this.width = width;
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginWrite(parcel);
        SafeParcelWriter.writeInt(parcel, 2, type);
        SafeParcelWriter.writeInt(parcel, 3, width);
        SafeParcelWriter.writeInt(parcel, 4, height);
        SafeParcelWriter.finishWrite(parcel, start);
    }
}
