package seldatix.measurement;

import java.util.concurrent.atomic.AtomicReference;

// Stores the lookup result in the reference and wakes the thread waiting on it.
public final class ResultNotifier implements Runnable {
    public final ServiceHost owner;
    public final AtomicReference resultRef;

    public ResultNotifier(ServiceHost owner, AtomicReference resultRef) {
        this.owner = owner;
        this.resultRef = resultRef;
    }

    @Override
    public final void run() {
        // notify() may only be called while holding resultRef's monitor, so the set and the
        // wake-up share this block.
        synchronized(resultRef) {
            try {
                resultRef.set(owner.context.getStore().lookup(owner.context.getAppInfo().getAppId(), Priority2.DEFAULT));
            } finally {
                // This is in finally so a throwing lookup still wakes the waiter; the reference
                // then keeps its previous value.
                resultRef.notify();
            }
        }

    }
}
