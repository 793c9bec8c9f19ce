// Stand-in for the Cast SDK's ApplicationMetadata under the name the session binder takes:
// parcel2.Details implements it.
package seldatix.core;

import android.os.Parcelable;

public interface CastMetadata extends Parcelable {
}
