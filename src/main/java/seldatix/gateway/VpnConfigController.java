/*
 * Applies a VpnConfig to the registered VpnSession. It loads the config through a ContentProvider
 * call on the executor, then updates only the parts of the session whose keys or network settings
 * differ from the last fully applied config. registerListener stores the session and starts an
 * apply; unregisterListener clears both the session and currentConfig, so the next registration
 * applies everything. The constructor posts reapplyListener to the Dispatcher to reapply for a
 * session registered by then. If building a component throws ServiceException, the provider's
 * config is reset to default and the apply is retried once with forceTry set, where a second
 * failure throws instead of resetting again.
 */
package seldatix.gateway;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.concurrent.Executor;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;
import seldatix.service.DelegateFactory;
import seldatix.service.ServiceException;
import seldatix.service.ServiceKey;
import seldatix.util.AppContextHelper;
import seldatix.tasks.Continuation;

import unified.vpn.sdk.DefaultNetworkProbeFactory;
import unified.vpn.sdk.VpnConfig;
import unified.vpn.sdk.VpnConfigProvider;

/**
 * A controller responsible for applying config to given VpnSession
 * <p>
 * Listens for registerListener/unregisterListener calls
 * </p>
 */
public class VpnConfigController implements EventSource {

    @NonNull
    public static final Logger LOG = Logger.forTag("VpnConfigController");

    /**
     * Guarded by this; applyConfig checks it to record currentConfig only for a session that is
     * still registered.
     */
    public @Nullable VpnSession listener;

    /**
     * The last config fully applied; null means nothing has been applied, so the next apply builds
     * every component.
     */
    public @Nullable VpnConfig currentConfig;

    public final @NonNull Context context;

    public final @NonNull Executor executor;

    public VpnConfigController(@NonNull Context context, @NonNull Dispatcher dispatcher, @NonNull Executor executor) {
        this.context = context;
        this.executor = executor;
        // Runs later on the dispatcher; if a session is registered by then, its config is applied
        // again without forceTry.
        dispatcher.post(this::reapplyListener);
    }

    private void reapplyListener() {
        VpnSession listener = this.listener;
        if (listener != null) {
            applyConfigAsync(listener, false);
        }
    }

    /**
     * The reset task's result is not inspected; the retry always uses forceTry true.
     */
    private Continuation retryApply(VpnSession listener, Continuation task) throws Exception {
        return applyConfigAsync(listener, true);
    }

    private VpnConfig loadVpnConfig() throws Exception {
        // Asks the config provider for the current config through ContentResolver.call; the
        // returned Bundle must not be null.
        Uri uri = VpnConfigProvider.c(context);
        Bundle bundle = AppContextHelper.requireNonNull(
                context.getContentResolver().call(uri, "get_vpn_config", null, null)
        );
        // The Bundle needs this class loader to unparcel the VpnConfig class.
        bundle.setClassLoader(getClass().getClassLoader());
        return bundle.getParcelable("vpn_config");

    }

    private Void applyLoadedConfig(VpnSession listener, boolean forceTry, Continuation task) throws Exception {
        VpnConfig config = (VpnConfig) task.getResult();
        // getParcelable returns null when the Bundle has no vpn_config entry, which triggers this
        // fallback.
        if (config == null) {
           config = VpnConfigProvider.d(context);
        }
        applyConfig(listener, config, forceTry);
        return null;
    }

    private Void resetVpnConfig() throws Exception {
        Uri uri = VpnConfigProvider.c(context);
        // The returned Bundle is discarded; only the provider-side reset matters before the retry
        // reloads.
        context.getContentResolver().call(uri, "reset_to_default_vpn_config", null, null);
        return null;
    }

    @Override
    public synchronized void registerListener(@NonNull VpnSession listener) {
        this.listener = listener;
        applyConfigAsync(listener, false);
    }

    @Override
    public synchronized void unregisterListener() {
        try {
            listener = null;
            currentConfig = null;
        } catch (Throwable e) {
            LOG.warnFrom(e);
        }
    }

    @NonNull
    public final TransportInitializer createConnectCallback(@NonNull VpnConfig config) throws ServiceException {
        ServiceKey key = config.getInitializerKey();
        // Without an initializer key, onConnect is used, which only reports the connection as
        // established.
        if (key == null) {
            return VpnConfigController::onConnect;
        }
        return DelegateFactory.getInstance().resolve(key);
    }

    public static void onConnect(Context context, SocketProtector2 protector, ServiceCallback serviceCallback, Bundle bundle) {
        serviceCallback.notifyConnected();
    }

    @NonNull
    public static NetworkProbeFactory createNetworkProbe(@NonNull VpnConfig config) throws ServiceException {
        ServiceKey key = config.getProbeKey();
        NetworkProbeFactory netFactory;
        if (key != null) {
            netFactory = DelegateFactory.getInstance().resolve(key);
        } else {
            netFactory = new DefaultNetworkProbeFactory();
        }
        return netFactory;
    }

    @NonNull
    public static TransportFactory createSessionTracker(@NonNull VpnConfig config) throws ServiceException {
        ServiceKey key = config.getTransportKey();
        // The transport key is resolved with no built-in default, unlike the probe and the
        // initializer.
        return DelegateFactory.getInstance().resolve(key);
    }

    public final void applyConfigChanges(@NonNull VpnSession listener, @NonNull VpnConfig to, @Nullable VpnConfig from) throws ServiceException {
        TransportFactory transport = null;
        NetworkProbeFactory probe = null;
        NetworkConfig network = null;
        TransportInitializer initializer = null;

        // Transport and probe are rebuilt together when either key changes, because setTransport
        // takes both at once.
        if (from == null || !AppContextHelper.areEqual(from.getTransportKey(), to.getTransportKey())
                || !AppContextHelper.areEqual(from.getProbeKey(), to.getProbeKey())) {
            transport = createSessionTracker(to);
            probe = createNetworkProbe(to);
        }

        if (from == null || !AppContextHelper.areEqual(from.getInitializerKey(), to.getInitializerKey())) {
            initializer = createConnectCallback(to);
        }

        // prepare runs only for a network config that is new or differs from the previous one.
        if (from == null || !AppContextHelper.areEqual(from.getNetworkConfig(), to.getNetworkConfig())) {
            network = to.getNetworkConfig();
            network.prepare();
        }

        // Every component is built before any is set on the session, so a ServiceException from
        // resolving leaves the session unchanged. For example, if only the initializer key
        // differs, only setInitializer is called.
        if (network != null) {
            listener.setNetworkConfig(network);
        }

        if (transport != null && probe != null) {
            listener.setTransport(transport, probe);
        }

        if (initializer != null) {
            listener.setInitializer(initializer);
        }
    }

    public final void applyConfig(@NonNull VpnSession listener, VpnConfig config, boolean forceTry) {
        try {
            VpnConfig from;
            synchronized (this) {
                // Snapshot under the lock; the change work itself runs without holding it.
                from = currentConfig;
            }
            applyConfigChanges(listener, config, from);
            // currentConfig is updated only after every change succeeds, and only while the
            // listener is still registered. After a failure, the next apply compares against the
            // last config that applied fully.
            synchronized (this) {
                if (this.listener == listener) {
                    currentConfig = config;
                }
            }
        } catch (ServiceException e) {
            LOG.errorFrom(e);
            // On the retry pass the failure is rethrown, which stops the reset-and-retry cycle
            // after one round.
            if (forceTry) {
                throw new RuntimeException(e);
            }
            // Resets the provider's config to default, then loads and applies again with forceTry
            // true.
            resetConfigTask()
                    .continueWithTask(task -> retryApply(listener, task));
        }
    }

    public final @NonNull
    Continuation<VpnConfig> loadConfigTask() {
        // Runs loadVpnConfig on the executor rather than on the caller's thread.
        return Continuation.supply(this::loadVpnConfig, executor);
    }

    public final Continuation<Void> applyConfigAsync(@NonNull VpnSession listener, boolean forceTry) {
        // The apply step also runs on the executor, after the load task completes.
        return loadConfigTask()
                .continueWith(task -> applyLoadedConfig(listener, forceTry, task), executor);
    }

    public final Continuation<Void> resetConfigTask() {
        return Continuation.supply(this::resetVpnConfig, executor);
    }
}
