// Stand-in for the Cast SDK's client under its minified name: no device connects, J returns the
// controller service set on it.
package seldatix.cast3;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

public class k0 extends seldatix.if_.e implements seldatix.df.a.f {
    public k service;

    /**
     * Ignores its arguments; the SDK's client binds with them.
     */
    public k0(Context context, Looper looper, seldatix.if_.g clientSettings,
            seldatix.df.k.b connectedListener, seldatix.df.k.c connectionFailedListener) {
    }

    @Override
    public IInterface J() {
        return service;
    }
}
