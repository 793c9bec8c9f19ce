package seldatix.cast3;

import android.os.Bundle;

import seldatix.cast3.j0;

/**
 * Forwards each Bundle from a d6 call to the task callback through c.
 */
public final class ResultCallback extends BundleCallbackStub {
    public final seldatix.tg.m callback;

    public ResultCallback(j0 session, seldatix.tg.m callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void deliverBundle(Bundle bundle) {
        this.callback.c(bundle);
    }
}
