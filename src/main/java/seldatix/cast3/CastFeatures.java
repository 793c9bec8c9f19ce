/*
 * Holds a Boolean setting built from a key string with a false default, and an initialize call
 * that hands a Context to seldatix.yf.b.a.
 */
package seldatix.cast3;

import android.content.Context;

public final class CastFeatures {

    public static final seldatix.yf.a<Boolean> REMOTE_DISPLAY_ENABLED = seldatix.yf.a.a(0, "gms:cast:remote_display_enabled", Boolean.FALSE);

    public static final void initialize(Context context) {
        seldatix.yf.b.a(context);
    }
}
