/*
 * Exercises the gateway layer against the VPN SDK's shared singletons, recording every observable
 * step as a string in events. VpnStarter starts and stops the VPN through VpnFacade.
 * ListenerRegistry attaches state and traffic listeners to RemoteVpn's event hub.
 * VpnConfigController reads a VpnConfig from VpnConfigProvider and passes the network config, the
 * factories and a transport initializer to a VpnSession. ProxyEventBuilder turns credentials and
 * provider JSON into protocol requests. The reconnect strategy compares stored app versions. State
 * lives in static fields, so reset runs after every test.
 */
package seldatix.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import seldatix.service.ServiceKey;
import seldatix.tasks.Continuation;
import seldatix.tasks.VpnStartRequest;
import unified.vpn.sdk.DefaultNetworkProbeFactory;
import unified.vpn.sdk.HydraTransport;
import unified.vpn.sdk.RemoteVpn;
import unified.vpn.sdk.VpnConfig;
import unified.vpn.sdk.VpnConfigProvider;
import unified.vpn.sdk.VpnState;
import unified.vpn.sdk.h3;
import unified.vpn.sdk.m0;
import unified.vpn.sdk.n0;
import unified.vpn.sdk.u3;
import unified.vpn.sdk.v0;
import unified.vpn.sdk.w2;
import unified.vpn.sdk.x0;

@RunWith(RobolectricTestRunner.class)
public class GatewayAndroidTest {

    /**
     * Matches the format RecordingSession writes: the full transport factory class name, then the
     * simple name of the session factory.
     */
    static final String FACTORIES = HydraTransport.Factory.class.getName() + " + DefaultNetworkProbeFactory";

    final Context context = RuntimeEnvironment.getApplication();
    final List<String> events = new ArrayList<>();

    /**
     * RemoteVpn.INSTANCE and VpnConfigProvider.config are static. Without stopping the VPN and
     * clearing them here, one test's state would carry over into the next.
     */
    @After
    public void reset() {
        new VpnStarter(context).stopVpn();
        RemoteVpn.INSTANCE.callbacks.clear();
        VpnConfigProvider.config = null;
    }

    @Test
    public void startsAndStopsTheVpnReportingItsStates() {
        new ListenerRegistry(RemoteVpn.INSTANCE.events).addStateListener(new StateListener());
        VpnFacade.register(new RecordingCallback());

        // A start request with a backend URL succeeds. The listener sees IDLE, CONNECTING_VPN and
        // CONNECTED, and the callback reports complete before stop returns the state to IDLE.
        Continuation<Void> start = new VpnStarter(context).startVpn(new VpnStartRequest("https://backend.test", "carrier"));
        assertFalse(start.isFaulted());
        assertTrue(VpnFacade.isRunning());
        new VpnStarter(context).stopVpn();
        assertFalse(VpnFacade.isRunning());
        assertEquals(Arrays.asList("state IDLE", "state CONNECTING_VPN", "state CONNECTED", "complete", "state IDLE"), events);

        events.clear();
        // An empty backend URL faults the start before any state change. It records only one error
        // entry, and the VPN is not running.
        Continuation<Void> failed = new VpnStarter(context).startVpn(new VpnStartRequest("", "carrier"));
        assertTrue(failed.isFaulted());
        assertFalse(VpnFacade.isRunning());
        assertEquals(Collections.singletonList("error no backend url"), events);
    }

    @Test
    public void trafficReachesEveryListener() {
        ListenerRegistry registry = new ListenerRegistry(RemoteVpn.INSTANCE.events);
        // A listener added before any traffic is sent 0/0 at once. It then receives the broadcast
        // 100/200.
        registry.addStopListener(new TrafficCounter("first"));
        RemoteVpn.INSTANCE.events.broadcastTraffic(100, 200);
        // A listener added later is sent the last traffic values, 100/200, as soon as it
        // registers.
        registry.addStopListener(new TrafficCounter("second"));
        assertEquals(Arrays.asList("first 0/0", "first 100/200", "second 100/200"), events);

        events.clear();
        List<TrafficListener> listeners = Arrays.asList((rx, tx) -> {
            throw new IllegalStateException();
        }, (rx, tx) -> events.add(rx + "/" + tx));
        // Runnable::run delivers on the calling thread. The first listener's exception does not
        // stop delivery, so the second still records 5/7.
        new TrafficListenerBroadcaster(listeners, Logger.forTag("test"), Runnable::run).onTraffic(5, 7);
        assertEquals(Collections.singletonList("5/7"), events);
    }

    @Test
    public void appliesTheProvidedConfigAndFallsBackToTheDefaultOnABadOne() {
        // Registers the provider under the package name plus ".vpnconfig", the authority the
        // controller queries.
        Robolectric.setupContentProvider(VpnConfigProvider.class, context.getPackageName() + ".vpnconfig");
        VpnConfigProvider.config = new VpnConfig(new ServiceKey<>(HydraTransport.Factory.class.getName()),
                new ServiceKey<>(DefaultNetworkProbeFactory.class.getName()), null, new NetworkConfig());
        RecordingSession session = new RecordingSession();
        // Both executors run tasks inline, so all session callbacks have fired by the time
        // registerListener returns.
        VpnConfigController controller = new VpnConfigController(context, Runnable::run, Runnable::run);

        controller.registerListener(session);
        // The session receives the network config, then the two factories, then the initializer,
        // in that order.
        assertEquals(Arrays.asList("network", FACTORIES, "initializer"), events);
        RecordingCallback callback = new RecordingCallback();
        // Running the captured initializer reports completion to the callback, which appends
        // "complete" as the last event.
        session.initializer.initialize(context, null, callback, new Bundle());
        assertEquals("complete", events.get(events.size() - 1));

        events.clear();
        controller.unregisterListener();
        // No class named "no.such.Factory" exists. The controller clears the stored config and
        // falls back to the default, so the session still receives the same factories as before.
        VpnConfigProvider.config = new VpnConfig(new ServiceKey<>("no.such.Factory"), null, null, new NetworkConfig());
        controller.registerListener(session);
        assertNull(VpnConfigProvider.config);
        assertEquals(Arrays.asList("network", FACTORIES, "initializer"), events);
    }

    @Test
    public void buildsOneEnrichedConfigPerUsableProvider() throws Exception {
        Credentials credentials = new Gson().fromJson(
                "{\"username\":\"user\",\"password\":\"hash\",\"servers\":[{\"address\":\"192.0.2.10\"}]}", Credentials.class);
        // Of the three providers, only the first returns JSON with a "modules" object. The empty
        // object and the null both produce no request, which leaves one request.
        List<TextExtractor> providers = Arrays.asList(c -> "{\"modules\":{}}", c -> "{}", c -> null);
        ProxyEventBuilder builder = new ProxyEventBuilder(context, new ResourceReader(context), new n0(context),
                ServerResolver.DEFAULT, providers);

        List<ProtocolRequest> requests = builder.collectPeerEvents(credentials, null, new Policy(), new ArrayList<>());

        assertEquals(1, requests.size());
        ProtocolRequest request = requests.get(0);
        // Values are addressed by backslash-separated paths into the request JSON. The username
        // and password hash end up under modules\tranceport.
        assertEquals("user", request.getValue("modules\\tranceport\\auth_string"));
        assertEquals("hash", request.getValue("modules\\tranceport\\hash"));
        assertEquals(context.getPackageName(), request.getValue("application\\package"));
        assertEquals(35, request.getValue("system\\api_level"));
        JSONArray routes = (JSONArray) request.getValue("sd\\routes\\default\\sections");
        // The credentials' server address appears as the only ip of the first section in the
        // default route.
        assertEquals("[\"192.0.2.10\"]", routes.getJSONObject(0).getJSONArray("servers").getJSONObject(0).getJSONArray("ips").toString());
        JSONArray dnsRules = (JSONArray) request.getValue("modules\\viper\\dns-proxy\\proxy-rules");
        // The proxy_peer rule is the last entry of the DNS proxy rules.
        assertEquals("proxy_peer", dnsRules.getJSONObject(dnsRules.length() - 1).getString("type"));
    }

    @Test
    public void reconnectsOnlyAfterAnAppUpdate() {
        ReconnectPreferences preferences = new ReconnectPreferences(context);
        AppVersionReconnectStrategy strategy = new AppVersionReconnectStrategy(context, preferences);
        // Saving the connect time records the current app version, so no update is seen and no
        // reconnect is needed.
        strategy.saveConnectTime();
        assertFalse(strategy.shouldReconnect());

        // Storing a version one below the current one looks like an app update, and it triggers a
        // reconnect.
        preferences.setWindow(System.currentTimeMillis(), strategy.getAppVersion() - 1);
        assertTrue(strategy.shouldReconnect());
        strategy.clearConnectState();
        assertFalse(strategy.shouldReconnect());

        preferences.setEnabled(true);
        // A new ReconnectPreferences over the same context reads the stored values and reports
        // them as expired.
        assertTrue(new ReconnectPreferences(context).isExpired());
    }

    /**
     * Records state changes as "state <name>" and errors as "error <message>" in the shared events
     * list.
     */
    class StateListener implements x0 {
        @Override
        public void U0(VpnState state) {
            events.add("state " + state);
        }

        @Override
        public void s7(StateParcel error) {
            events.add("error " + error.getState().getMessage());
        }

        @Override
        public IBinder asBinder() {
            return new Binder();
        }
    }

    /**
     * Logs "<name> rx/tx" for each traffic report and returns the same Binder on every asBinder
     * call.
     */
    class TrafficCounter implements v0 {
        final String name;
        final Binder binder = new Binder();

        TrafficCounter(String name) {
            this.name = name;
        }

        @Override
        public void i0(long rx, long tx) {
            events.add(name + " " + rx + "/" + tx);
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }
    }

    /**
     * Logs completion or the error message, so that callback results appear in the same ordered
     * log as state changes.
     */
    class RecordingCallback implements ServiceCallback {
        @Override
        public void complete() {
            events.add("complete");
        }

        @Override
        public void error(u3 e) {
            events.add("error " + e.getMessage());
        }
    }

    /**
     * Keeps the initializer it receives, so the test can run it later with its own callback.
     */
    class RecordingSession implements VpnSession {
        TransportInitializer initializer;

        @Override
        public void onNetworkConfig(NetworkConfig config) {
            events.add("network");
        }

        @Override
        public void onFactories(TransportFactory transportFactory, SessionFactory serviceControlFactory) {
            events.add(transportFactory.getClass().getName() + " + " + serviceControlFactory.getClass().getSimpleName());
        }

        @Override
        public void onTransportInitializer(TransportInitializer initializer) {
            this.initializer = initializer;
            events.add("initializer");
        }
    }

    /**
     * Returns null and empty lists, and B returns false.
     */
    static class Policy implements w2 {
        @Override
        public m0 o() {
            return null;
        }

        @Override
        public List<h3> q() {
            return new ArrayList<>();
        }

        @Override
        public List<h3> u() {
            return new ArrayList<>();
        }

        @Override
        public boolean B() {
            return false;
        }
    }
}
