/*
 * Runs the gateway's network helpers against an HttpServer on an ephemeral loopback port, so
 * address detection, latency and downloads stay on this machine. The server answers "/" with
 * whatever JSON ipBody holds, answers "/file" with a fixed payload, and answers every other path
 * with an empty 404. Tests rewrite ipBody between fetches to change what the next request sees.
 * Log output goes to a sink that discards it, and the server is stopped after each test.
 */
package seldatix.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import seldatix.tasks.Continuation;
import unified.vpn.sdk.m1;

/** Every request goes to a server on this machine. */
public class GatewayNetworkTest {

    HttpServer server;
    /**
     * volatile because the server's handler thread reads it while the test thread rewrites it
     * between requests.
     */
    volatile String ipBody = "{\"ip\":\"203.0.113.7\"}";

    @Before
    public void serve() throws Exception {
        Logger.setSink((level, t, tag, message, args) -> { });
        // Port 0 lets the OS pick a free port, which local() reads back from the server address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean file = exchange.getRequestURI().getPath().equals("/file");
            boolean ip = exchange.getRequestURI().getPath().equals("/");
            byte[] body = (file ? "payload" : ip ? ipBody : "").getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body, which is what the empty 404 needs;
            // 0 would instead announce a body of unknown length.
            exchange.sendResponseHeaders(file || ip ? 200 : 404, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    String local() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Test(timeout = 20000)
    public void detectsTheAddressAndItsVersion() throws Exception {
        // detectAddress both fetches and remembers the address; the asserts show a dotted address
        // reported as version 4.
        IpDetector detector = new IpDetector(new m1(new OkHttpClient(), local()));
        Continuation<IpDetector.DetectedAddress> v4 = detector.detectAddress();
        v4.await();
        assertEquals("203.0.113.7", v4.getResult().getAddress());
        assertEquals(4, v4.getResult().getVersion());

        ipBody = "{\"ip\":\"2001:db8::1\"}";
        // Later reads use fetchAddress, and the last assert shows that a failed parse leaves
        // detectedAddress at the previous good value.
        Continuation<IpDetector.DetectedAddress> v6 = detector.fetchAddress();
        v6.await();
        assertEquals(6, v6.getResult().getVersion());

        ipBody = "{\"address\":\"none\"}";
        Continuation<IpDetector.DetectedAddress> bad = detector.fetchAddress();
        bad.await();
        // A body without "ip" yields no address, and the last one stays.
        assertNull(bad.getResult());
        assertEquals("2001:db8::1", detector.detectedAddress.getAddress());
    }

    @Test(timeout = 20000)
    public void unreachableHostFailsTheFetchButKeepsTheLastAddress() throws Exception {
        IpDetector detector = new IpDetector(new m1(new OkHttpClient(), local()));
        detector.detectAddress().await();
        int closedPort;
        // Opening and closing a socket on port 0 yields a free port that nothing is listening on
        // for the rest of the test.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        IpDetector offline = new IpDetector(new m1(new OkHttpClient(), "http://127.0.0.1:" + closedPort));
        // Seeds the offline detector with the address learned from the live server, so
        // detectAddress can still return it while fetchAddress yields null.
        offline.detectedAddress = detector.detectedAddress;

        Continuation<IpDetector.DetectedAddress> fetch = offline.fetchAddress();
        fetch.await();
        assertNull(fetch.getResult());
        Continuation<IpDetector.DetectedAddress> detect = offline.detectAddress();
        detect.await();
        assertEquals("203.0.113.7", detect.getResult().getAddress());

        // A malformed host yields 30000, which the asserts treat as the failure value; loopback
        // must measure below it.
        assertEquals(30000, new LatencyCalculator().measureLatency("[::1"));
        assertTrue(new LatencyCalculator().measureLatency("127.0.0.1") < 30000);
    }

    @Test(timeout = 20000)
    public void downloadsToAFileAndFailsOnAnErrorStatus() throws Exception {
        FileDownloader downloader = new FileDownloader();
        Continuation<File> file = downloader.downloadToFile(local() + "/file");
        file.await();
        assertEquals("payload", new String(Files.readAllBytes(file.getResult().toPath()), StandardCharsets.UTF_8));

        Continuation<File> missing = downloader.downloadToFile(local() + "/missing");
        missing.await();
        // A 404 ends the continuation with a TransportIoException error rather than a file.
        assertTrue(missing.getError() instanceof TransportIoException);
    }
}
