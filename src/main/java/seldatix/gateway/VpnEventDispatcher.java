/*
 * Sits between a Transport and its own listeners. Once started, it registers itself with the
 * transport, passes carrier changes on to every added CarrierListener, and sends completion and
 * errors to a TransportEventNotifier. Data and traffic callbacks are received but dropped. Nothing
 * arrives from the transport until start has registered it.
 */
package seldatix.gateway;

import android.os.Parcelable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.annotation.NonNull;

import unified.vpn.sdk.VpnTransportException;

/**
 * An intermediary controller class responsible for processing VPN connection events.
 */
public class VpnEventDispatcher implements TransportListener, CarrierListener {

    public final Logger log = Logger.forTag("S2CController");
    @NonNull
    public final Transport transport;
    public final TransportEventNotifier notifier = new TransportEventNotifier();
    /**
     * Copy-on-write list: each dispatch iterates a snapshot, so listeners may add or remove
     * themselves during onCarrierChanged without a ConcurrentModificationException.
     */
    public final List<CarrierListener> listeners = new CopyOnWriteArrayList<>();
    public final AtomicBoolean started = new AtomicBoolean();

    public VpnEventDispatcher(@NonNull Transport transport) {
        this.transport = transport;
    }

    @Override
    public void onCarrierChanged(@NonNull String protocol) {
        for (final CarrierListener listener : listeners) {
            listener.onCarrierChanged(protocol);
        }
    }

    public void addListener(@NonNull CarrierListener listener) {
        listeners.add(listener);
    }

    public void removeListener(@NonNull CarrierListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onData(@NonNull Parcelable data) {
    }

    @Override
    public void onTrafficUpdate(long txBytes, long rxBytes) {
    }

    @Override
    public void onComplete() {
        notifier.notifyComplete();
    }

    @Override
    public void onError(@NonNull VpnTransportException error) {
        String message = error.getMessage();
        // getMessage may return null, so only non-null messages are logged; the notifier is told
        // either way.
        if (message != null) {
            log.error(message);
        }
        notifier.notifyError();
    }

    public void start() {
        // Double-checked locking: the unlocked read skips the lock once started, and the second
        // check under the lock means concurrent callers register the listener and attach the
        // notifier only once.
        if (!started.get()) {
            synchronized (started) {
                if (!started.get()) {
                    started.set(true);

                    transport.addTransportListener(this);
                    notifier.attach(this);
                }
            }
        }
    }
}
