/*
 * Checks the gateway's rule helpers in isolation: IP range merging and exclusion, URL rotation,
 * DNS rule writing, JSON patching of a request, per-server route sections and the Logger sink.
 * Each test builds its inputs by hand with HttpExchange and ProtocolRequest, runs one handler,
 * then reads results back from the request using backslash-separated key paths. The sink set
 * before each test records every log call as "level tag message" into logged, so tests can assert
 * on what was logged and in what order.
 */
package seldatix.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unified.vpn.sdk.h3;
import unified.vpn.sdk.n2;

public class GatewayRulesTest {

    /**
     * Filled by the capturing sink in call order; the format args are not part of the recorded
     * text.
     */
    final List<String> logged = new ArrayList<>();

    @Before
    public void captureLog() {
        Logger.setSink((level, t, tag, message, args) -> logged.add(level + " " + tag + " " + message));
    }

    @Test
    public void mergesIncludedRangesAroundAnExclusion() {
        IpRangeSet set = new IpRangeSet();
        set.add(new IpRoute("10.0.0.0", 8), true);
        set.add(new IpRoute("10.1.0.0", 16), false);
        assertEquals("[10.0.0.0/16, 10.2.0.0/15, 10.4.0.0/14, 10.8.0.0/13, 10.16.0.0/12, 10.32.0.0/11,"
                + " 10.64.0.0/10, 10.128.0.0/9]", set.getIncludedRanges().toString());

        // clear() empties the set so the second case starts fresh; a /16 that is included inside
        // an included /8 merges away entirely.
        set.clear();
        set.add(new IpRoute("10.0.0.0", 8), true);
        set.add(new IpRoute("10.1.0.0", 16), true);
        assertEquals("[10.0.0.0/8]", set.mergedRanges().toString());
    }

    @Test
    public void rotatesAwayFromAFailedUrl() {
        // The supplier provides the URL list, and the first selection returns its first entry.
        RoundRobinUrlRotator rotator = new RoundRobinUrlRotator(new n2(), () -> Arrays.asList("https://a.test", "https://b.test"));
        assertEquals("https://a.test", rotator.selectUrl());
        // A failure on a moves selection to b, and a later success on b keeps it there.
        rotator.markFailure("https://a.test", new RequestException("down", null));
        assertEquals("https://b.test", rotator.selectUrl());
        rotator.markSuccess("https://b.test");
        assertEquals("https://b.test", rotator.selectUrl());

        // An empty URL list yields an empty string rather than null or an exception.
        assertEquals("", new RoundRobinUrlRotator(new n2(), Collections::emptyList).selectUrl());
    }

    @Test
    public void writesDnsRulesWithMergedFilesAndADefaultLast() throws Exception {
        File dir = Files.createTempDirectory("rules").toFile();
        File first = write(new File(dir, "a.txt"), "a.test\n");
        File second = write(new File(dir, "b.txt"), "b.test\n");
        Map<String, Object> params = new HashMap<>();
        params.put("port", 53);
        // The two "block" rules both have merge true and the same params, so they are expected to
        // fold into one entry. The "proxy" rule has merge false and no file, so it is written on
        // its own.
        HttpExchange exchange = new HttpExchange("bypass", new HashMap<>(), new HashMap<>(), null, null,
                Arrays.asList(rule("block", true, first, params), rule("block", true, second, params),
                        rule("proxy", false, null, Collections.singletonMap("x", 1))),
                new ArrayList<>(), null);
        ProtocolRequest request = new ProtocolRequest("{}");

        // The context is null; the rule stubs never use it.
        new DnsRulesWriter(null, dir).handle(request, exchange, new Credentials());

        // Backslashes separate the nested keys modules, viper, dns-proxy and proxy-rules.
        JSONArray rules = (JSONArray) request.getValue("modules\\viper\\dns-proxy\\proxy-rules");
        assertEquals(3, rules.length());
        JSONObject merged = rules.getJSONObject(0);
        assertEquals("block", merged.getString("type"));
        assertEquals(53, merged.getInt("port"));
        // The merged entry points to a new file that holds both source files' lines in rule order.
        assertEquals("a.test\nb.test\n", new String(Files.readAllBytes(new File(merged.getString("file")).toPath()),
                StandardCharsets.UTF_8));
        assertEquals("{\"type\":\"proxy\",\"x\":1}", rules.getJSONObject(1).toString());
        // The exchange's first argument, "bypass", becomes the type of the default rule written
        // last.
        assertEquals("{\"default\":1,\"type\":\"bypass\"}", rules.getJSONObject(2).toString());
    }

    @Test
    public void appliesPatchesFromTheResponse() throws Exception {
        // Five patches: set mode, append to hosts, merge an object into viper, drop the top-level
        // old key, and set port 9 only on the servers item whose name is s2.
        JSONArray patches = new JSONArray(JsonPatchBuilder.create()
                .setValue("modules.viper", "mode", "fast")
                .addArrayItem("modules.viper", "hosts", "c.test")
                .mergeObject("modules", "viper", new JSONObject("{\"extra\":true}"))
                .removeKey("", "old")
                .setValue("servers", "port", 9).whereEquals("name", "s2")
                .toJson());
        ProtocolRequest request = new ProtocolRequest("{\"old\":1,\"modules\":{\"viper\":{\"mode\":\"slow\",\"hosts\":[\"b.test\"]}},"
                + "\"servers\":[{\"name\":\"s1\",\"port\":1},{\"name\":\"s2\",\"port\":2}]}");
        // The handler looks for the patches under application.sd.patches in the response body.
        String response = new JSONObject().put("application", new JSONObject().put("sd", new JSONObject().put("patches", patches))).toString();

        new PatchConfigHandler(Logger.forTag("test")).handle(request, exchange(response, new HashMap<>()), new Credentials());

        // old is gone, mode and hosts are updated, extra is merged in, and only s2's port changed.
        assertEquals("{\"modules\":{\"viper\":{\"mode\":\"fast\",\"hosts\":[\"b.test\",\"c.test\"],\"extra\":true}},"
                + "\"servers\":[{\"name\":\"s1\",\"port\":1},{\"name\":\"s2\",\"port\":9}]}", request.toString());

        // A body without patches, or not JSON at all, leaves the request as it was.
        new PatchConfigHandler(Logger.forTag("test")).handle(request, exchange("not json", new HashMap<>()), new Credentials());
        // The port set by the earlier patch survives the unparseable body.
        assertEquals(9, request.json.getJSONArray("servers").getJSONObject(1).getInt("port"));
        // The unparseable body is logged at ERROR under tag test with an empty message.
        assertEquals(Log.ERROR + " test ", logged.get(logged.size() - 1));
    }

    @Test
    public void writesRouteSectionsPerServer() throws Exception {
        // The response header "proxy" lists two IPs, and each IP becomes its own section.
        Map<String, List<String>> groups = new HashMap<>();
        groups.put("proxy", Arrays.asList("192.0.2.1", "192.0.2.2"));
        ProtocolRequest request = new ProtocolRequest("{}");

        new RouteConfigPatcher().handle(request, exchange(null, groups), new Credentials());

        JSONArray sections = ((JSONObject) request.getValue("sd\\routes\\proxy")).getJSONArray("sections");
        assertEquals(2, sections.length());
        // The second section carries the second IP, tagged ["default"].
        assertEquals("{\"servers\":[{\"ips\":[\"192.0.2.2\"],\"sni_tag\":[\"default\"]}]}", sections.getJSONObject(1).toString());
    }

    @Test
    public void loggerWritesToTheSetSink() {
        Logger logger = Logger.forTag("Tag");
        // The recorded message keeps "n=%d" unformatted, as the assert below shows.
        logger.debug("n=%d", 3);
        IllegalStateException error = new IllegalStateException();
        Object[] seen = new Object[2];
        // Replaces the capturing sink, so errorFrom below reaches this lambda and not logged.
        Logger.setSink((level, t, tag, message, args) -> {
            seen[0] = level;
            seen[1] = t;
        });
        logger.errorFrom(error);
        assertEquals(Log.DEBUG + " Tag n=%d", logged.get(0));
        assertEquals(Log.ERROR, seen[0]);
        assertSame(error, seen[1]);
        // rotateFile returns null for this file.
        assertNull(logger.rotateFile(new File("x")));
    }

    /**
     * The response headers go in the third argument and the body in the fifth; the other arguments
     * are empty or null.
     */
    static HttpExchange exchange(String message, Map<String, List<String>> responseHeaders) {
        return new HttpExchange("url", new HashMap<>(), responseHeaders, null, message, new ArrayList<>(), new ArrayList<>(), null);
    }

    static File write(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * Anonymous h3 whose methods return the given values: c gives the type, b the file, d the
     * params and e the merge flag, while a gives an empty list.
     */
    static h3 rule(String type, boolean merge, File file, Map<String, Object> params) {
        return new h3() {
            @Override
            public List<String> a(Context context) {
                return Collections.emptyList();
            }

            @Override
            public File b(Context context, File dir) {
                return file;
            }

            @Override
            public String c() {
                return type;
            }

            @Override
            public Map<String, Object> d() {
                return params;
            }

            @Override
            public boolean e() {
                return merge;
            }
        };
    }
}
