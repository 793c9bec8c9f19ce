/*
 * Runs the splash screen, optionally against a local HTTP server that supplies its JSON config,
 * and checks whether the gateway VPN starts. splash() sets the phone's network country to "us",
 * builds the activity, polls the main looper until the splash finishes, and asserts that it moved
 * to cast_StartOneActivity. serveConfig() binds a server and publishes its address in the
 * easycast.config.url system property. tearDown() clears that property and stops both the server
 * and the VPN, so each test starts with no config and no running VPN.
 */
package com.selvirel.easycast.appcontent.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import seldatix.gateway.VpnFacade;
import seldatix.gateway.VpnStarter;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    HttpServer server;

    @After
    public void tearDown() {
        // Without clearing, a later test that passes no config would still be pointed at a stopped
        // server's address.
        System.clearProperty("easycast.config.url");
        if (server != null) {
            server.stop(0);
        }
        // Stops the VPN so the state VpnFacade.isRunning() reports does not carry over into the
        // next test.
        new VpnStarter(RuntimeEnvironment.getApplication()).stopVpn();
    }

    /** Runs the splash with the ad config a server on this machine answers (none: no config). */
    cast_SplashActivity splash(String config) throws Exception {
        if (config != null) {
            server = serveConfig(config);
        }
        // The config's country codes are compared with this value. A config code of "US" starts
        // the VPN, so the match ignores case, and "de" does not match.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setNetworkCountryIso("us");
        cast_SplashActivity splash = Robolectric.buildActivity(cast_SplashActivity.class).setup().get();
        // the config arrives from Volley's thread
        for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
            // Drains the main looper up to 200 times with 10 ms pauses, about 2 s in all, while
            // the network reply comes in on another thread. The loop stops early once the splash
            // is finishing.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(cast_StartOneActivity.class.getName(), next.getComponent().getClassName());
        return splash;
    }

    /** Serves config from this machine and points easycast.config.url at it. */
    public static HttpServer serveConfig(String config) throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress() to build
        // the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config", exchange -> {
            byte[] body = config.getBytes(StandardCharsets.UTF_8);
            // Sending the exact body length as the content length lets the client read the whole
            // JSON body.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("easycast.config.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/config");
        return server;
    }

    static String config(boolean vpn, String country) {
        // All other fields are fixed; only the vpn flag and the single country code change from
        // test to test.
        return "{\"extra_data\":{\"inAppPurchase\":\"\",\"start_screen_repeat\":3,\"vpn\":" + vpn + ",\"vpn_cancel_count\":2,"
                + "\"vpn_flag_notification\":false,\"url\":\"http://127.0.0.1:1/vpn\",\"id\":\"one\",\"countrycodearray\":[\"" + country + "\"]}}";
    }

    @Test
    public void splashGoesThroughConfigVpnAndSplashAdToTheFirstStartScreen() throws Exception {
        // With no server the splash still reaches the first start screen and leaves the VPN off.
        splash(null);
        assertFalse(VpnFacade.isRunning());
    }

    @Test
    public void aConfigThatCallsForTheVpnStartsItThroughTheGatewayLayer() throws Exception {
        cast_SplashActivity splash = splash(config(true, "US"));
        assertTrue(splash.vpnEnabled);
        assertTrue(VpnFacade.isRunning());
    }

    @Test
    public void theVpnIsSkippedWhenDisabledOrForAnotherCountry() throws Exception {
        splash(config(false, "us"));
        assertFalse(VpnFacade.isRunning());
        // The first server must be stopped before the second call replaces the server field,
        // because tearDown stops only the last one.
        server.stop(0);
        splash(config(true, "de"));
        assertFalse(VpnFacade.isRunning());
    }
}
