// Stand-in for Play services' AbstractSafeParcelable under its minified name: the served one.
package seldatix.kf;

public abstract class a extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
