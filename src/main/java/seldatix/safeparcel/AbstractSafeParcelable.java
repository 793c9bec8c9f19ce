package seldatix.safeparcel;

/** The served play-services base of SafeParcelable classes (describeContents is 0). */
public abstract class AbstractSafeParcelable
        extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
