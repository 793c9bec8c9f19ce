/*
 * Builds the k0 object for an API client: c receives the context, looper, client settings, options
 * and both connection listeners, and passes all but the options to the k0 constructor.
 */
package seldatix.cast3;

import android.content.Context;
import android.os.Looper;

import seldatix.cast3.k0;

public final class CastClientFactory extends seldatix.df.a.a_2 {
    @Override
    public final seldatix.df.a.f c(
            final Context context,
            final Looper looper,
            final seldatix.if_.g clientSettings,
            final Object options,
            final seldatix.df.k.b connectedListener,
            final seldatix.df.k.c connectionFailedListener) {
        // Checks the options type; the options themselves are not passed on.
        final seldatix.df.a.d.d_2 castOptions = (seldatix.df.a.d.d_2) options;
        return new k0(
                context, looper, clientSettings, connectedListener, connectionFailedListener);
    }
}
