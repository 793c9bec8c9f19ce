/*
 * Wraps another VpnSession so that each of its three callbacks is posted to an executor and
 * forwarded there, unchanged, to the delegate. The caller returns as soon as the task is queued,
 * and the thread and order of delivery depend on the executor it is given.
 */
package seldatix.gateway;

import java.util.concurrent.Executor;

import seldatix.annotation.NonNull;

public class ExecutingDispatcher implements VpnSession {
    @NonNull
    public final Executor executor;

    @NonNull
    public final VpnSession delegate;

    public ExecutingDispatcher(@NonNull Executor executor, @NonNull VpnSession delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    /**
     * Every callback follows this pattern: the lambda captures the arguments, and the private
     * forward method runs later on the executor's thread.
     */
    @Override
    public void onNetworkConfig(@NonNull NetworkConfig event) {
        executor.execute(() -> forwardNetworkConfig(event));
    }

    private void forwardNetworkConfig(NetworkConfig event) {
        delegate.onNetworkConfig(event);
    }


    @Override
    public void onFactories(@NonNull TransportFactory transportFactory,
        @NonNull SessionFactory serviceControlFactory) {
        executor.execute(() -> forwardFactories(transportFactory, serviceControlFactory));
    }

    private void forwardFactories(TransportFactory transportFactory,
        SessionFactory serviceControlFactory) {
        delegate.onFactories(transportFactory, serviceControlFactory);
    }

    @Override
    public void onTransportInitializer(@NonNull TransportInitializer event) {
        executor.execute(() -> forwardTransportInitializer(event));
    }

    private void forwardTransportInitializer(TransportInitializer event) {
        delegate.onTransportInitializer(event);
    }
}
