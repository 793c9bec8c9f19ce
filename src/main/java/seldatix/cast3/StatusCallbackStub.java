package seldatix.cast3;

import android.os.Bundle;

import seldatix.cast3.j0;

/**
 * Forwards each Bundle from an E7 call to the task callback through c.
 */
public final class StatusCallbackStub extends BundleCallbackStub {
    public final seldatix.tg.m callback;

    public StatusCallbackStub(j0 session, seldatix.tg.m callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void deliverBundle(Bundle bundle) {
        this.callback.c(bundle);
    }
}
