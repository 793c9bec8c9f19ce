/*
 * Thin wrappers: getActivity passes its arguments to PendingIntent.getActivity unchanged, and
 * IMMUTABLE_FLAG re-exports the platform flag for callers to OR into flags.
 */
package seldatix.compat;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** PendingIntent creation with the immutable flag that API 23+ accepts. */
public class PendingIntents {
    public static final int IMMUTABLE_FLAG = PendingIntent.FLAG_IMMUTABLE;

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
}
