package seldatix.gateway;

import android.os.Parcelable;

import java.util.concurrent.Executor;

import seldatix.annotation.NonNull;

import unified.vpn.sdk.VpnTransportException;

/**
 * A class that wraps event listener and delivers event to it.
 */
public class CallbackDispatcher implements TransportListener {

    public final @NonNull Executor executor;
    public final @NonNull TransportListener delegate;

    /**
     * Create new callback dispatcher.
     *
     * @param delegate event listener that will get the events
     * @param executor an executor which is used to execute callback methods
     */
    public CallbackDispatcher(@NonNull TransportListener delegate, @NonNull Executor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    /**
     * Every callback is handed to the executor and returns at once. The delegate runs on the
     * executor's thread, in whatever order that executor runs tasks.
     */
    @Override
    public void onData(@NonNull final Parcelable data) {
        executor.execute(() -> dispatchResult(data));
    }

    @Override
    public void onComplete() {
        executor.execute(delegate::onComplete);
    }

    @Override
    public void onError(@NonNull final VpnTransportException error) {
        executor.execute(() -> dispatchError(error));
    }

    @Override
    public void onTrafficUpdate(final long inBytes, final long outBytes) {
        executor.execute(() -> dispatchProgress(inBytes, outBytes));
    }

    private void dispatchError(VpnTransportException error) {
        delegate.onError(error);
    }

    private void dispatchResult(Parcelable result) {
        delegate.onData(result);
    }

    private void dispatchProgress(long inBytes, long outBytes) {
        delegate.onTrafficUpdate(inBytes,outBytes);
    }
}
