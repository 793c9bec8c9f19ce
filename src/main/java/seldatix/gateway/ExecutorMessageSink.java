/*
 * Implements CarrierListener by passing each carrier change to the wrapped delegate through the
 * given executor, so the thread and the timing of the delegate call depend on that executor.
 */
package seldatix.gateway;

import java.util.concurrent.Executor;

import seldatix.annotation.NonNull;

public class ExecutorMessageSink implements CarrierListener {
    @NonNull
    public final CarrierListener delegate;
    @NonNull
    public final Executor executor;

    public ExecutorMessageSink(@NonNull CarrierListener delegate, @NonNull Executor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    private void forward(String carrier) {
        delegate.onCarrierChanged(carrier);
    }

    @Override
    public void onCarrierChanged(@NonNull String networkId) {
        // The network id is captured by the lambda, and this method can return before the delegate
        // runs unless the executor runs tasks inline.
        executor.execute(() -> {
            forward(networkId);
        });
    }
}
