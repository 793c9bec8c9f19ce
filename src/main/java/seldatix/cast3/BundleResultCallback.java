package seldatix.cast3;

import android.os.Bundle;

import seldatix.cast3.j0;

/**
 * Forwards each Bundle from a B5 call to the task callback through c.
 */
public final class BundleResultCallback extends BundleCallbackStub {
    public final seldatix.tg.m callback;

    public BundleResultCallback(j0 session, seldatix.tg.m callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void deliverBundle(Bundle bundle) {
        this.callback.c(bundle);
    }
}
