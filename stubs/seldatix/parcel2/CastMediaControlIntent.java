// Stand-in for the Cast SDK's CastMediaControlIntent under this name: delegates to the served one.
package seldatix.parcel2;

public class CastMediaControlIntent {
    public static String categoryForCast(String applicationId) {
        return com.google.android.gms.cast.CastMediaControlIntent.categoryForCast(applicationId);
    }
}
