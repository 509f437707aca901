package app.domain.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.backup.config.AlraRoInitConfig;
import app.backup.config.DomainConfig;
import app.backup.config.NetConfigSource;
import app.backup.domain.DomainMap;
import app.cache.provider.CacheService;
import app.cache.provider.UrlPolicyRouter;
import app.config5.LocalProvider;
import app.config5.RemoteDataSource;
import app.config7.Holder;
import com.beltevik.lib.appjoint.AppJoint;

import com.beltevik.lib.domain_optimization_api.utils.HttpUrl;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The backup domain map the app start loads (CacheService.start) and the URL rewriting reads: the
 * local backup config's groups reach the request URLs, the map is kept for the next start, the
 * newest source wins, and a group this install is filtered out of is not used.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupDomainSourceTest {

    private static final String LOCAL = "{\"api.wall.test\":{\"enable\":1,\"priority\":1,"
            + "\"domains\":[{\"scheme\":\"https\",\"domain\":\"localhost\",\"port\":8443}]}}";

    private HttpServer server;

    /**
     * Each test's app start runs an update on the bound source, which Robolectric shares across the
     * tests of its sandbox; an update whose Firebase answer was posted to an earlier test's main
     * looper (dropped at that test's end) never ends, and starts are ignored while one runs.
     */
    @Before
    public void forgetUpdatesOfEarlierTests() throws Exception {
        java.lang.reflect.Field updating = BackupDomainSource.class.getDeclaredField("updating");
        updating.setAccessible(true);
        ((java.util.concurrent.atomic.AtomicBoolean) updating.get(
                AppJoint.Registry.find(DomainSource.class))).set(false);
    }

    @After
    public void tearDown() {
        Holder.config = new AlraRoInitConfig(null, null, null, null);
        if (server != null) {
            server.stop(0);
        }
    }

    private static void setConfig(String local, String repoUrl, String country, long version) {
        Holder.config = new AlraRoInitConfig(local,
                repoUrl == null ? null : new AlraRoInitConfig.CloudflareRepoConfig(repoUrl),
                () -> country, () -> version);
    }

    private static void await(Supplier<Boolean> done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.get() && System.currentTimeMillis() < end) {
            // Firebase's task listeners and the reports run on the main thread.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("not done in time", done.get());
    }

    @Test
    public void theStartLoadsTheLocalBackupDomainsAndRequestsGoToThem() throws Exception {
        startWith(LOCAL, "api.wall.test");

        HttpUrl url = HttpUrl.parse("https://api.wall.test/live/list?x=1");
        DomainConfig rule = UrlPolicyRouter.INSTANCE.createRequest(url);
        assertTrue(rule instanceof DomainConfig.KeyedConfig);
        HttpUrl rewritten = UrlPolicyRouter.INSTANCE.rewriteUrl(url, rule);
        assertEquals("https://localhost:8443/live/list?x=1", rewritten.toString());
        // Another host is left alone.
        assertSame(DomainConfig.EmptyConfig.INSTANCE, UrlPolicyRouter.INSTANCE.createRequest(HttpUrl.parse("https://other.test/a")));

        // The map and its source are kept: the next start has them before it loads anything.
        assertEquals(new LocalProvider().getSource(), NetConfigSource.ConfigDataHolder.INSTANCE.getLastBackupSource());
        assertTrue(new BackupDomainSource().getConfig().containsKey("api.wall.test"));
    }

    /** Loads [groups] as the app start does, starting again while an earlier update still runs. */
    private static void startWith(String groups, String key) throws InterruptedException {
        setConfig(groups, null, "us", 100L);
        await(() -> {
            if (CacheService.INSTANCE.getConfig().containsKey(key)) {
                return true;
            }
            CacheService.INSTANCE.start();
            return false;
        });
    }

    private static String rewrite(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return UrlPolicyRouter.INSTANCE.rewriteUrl(parsed, UrlPolicyRouter.INSTANCE.createRequest(parsed)).toString();
    }

    private static String group(int enable, int priority, String domain, String extra) {
        return "{\"enable\":" + enable + ",\"priority\":" + priority + extra
                + ",\"domains\":[{\"scheme\":\"https\",\"domain\":\"" + domain + "\"}]}";
    }

    @Test
    public void theRewriteRulesPickTheGroupForEachHost() throws Exception {
        String groups = "{"
                + "\"*.wild.test\":" + group(1, 1, "mirror.test", "") + ","
                + "\"prio.test\":" + group(1, 5, "low.test", "") + ","
                + "\"a.prio.test\":" + group(1, 1, "high.test", "") + ","
                + "\"tie.test\":" + group(1, 1, "root.test", "") + ","
                + "\"x.tie.test\":" + group(1, 1, "specific.test", "") + ","
                + "\"excl.test\":" + group(1, 1, "ex.test", ",\"excludeTarget\":[\"skip.\"]") + ","
                + "\"off.test\":" + group(0, 1, "off-mirror.test", "") + ","
                + "\"port.test:8080\":" + group(1, 1, "p.test", "")
                + "}";
        startWith(groups, "port.test:8080");

        // A wildcard group keeps the labels in front of its root host.
        assertEquals("https://a.b.mirror.test/x", rewrite("https://a.b.wild.test/x"));
        // The higher priority wins over the more specific host; on a tie the more specific wins.
        assertEquals("https://a.low.test/x", rewrite("https://a.prio.test/x"));
        assertEquals("https://specific.test/x", rewrite("https://x.tie.test/x"));
        // An excluded prefix is not rewritten, others under the same group are.
        assertEquals("https://skip.excl.test/x", rewrite("https://skip.excl.test/x"));
        assertEquals("https://keep.ex.test/x", rewrite("https://keep.excl.test/x"));
        // A disabled group is not used.
        assertEquals("https://off.test/x", rewrite("https://off.test/x"));
        // A host:port group applies to that port only.
        assertEquals("https://p.test/x", rewrite("https://port.test:8080/x"));
        assertEquals("https://port.test:9090/x", rewrite("https://port.test:9090/x"));
    }

    @Test
    public void aDomainThatDoesNotResolveIsNotPickedBeforeOneThatDoes() throws Exception {
        // "[gone]" is a bad IPv6 literal: its lookup fails at once, with no query off this machine.
        String groups = "{\"pick.wall.test\":{\"enable\":1,\"domains\":["
                + "{\"scheme\":\"https\",\"domain\":\"[gone]\"},{\"scheme\":\"https\",\"domain\":\"localhost\"}]}}";
        startWith(groups, "pick.wall.test");

        assertEquals("https://localhost/x", rewrite("https://pick.wall.test/x"));
    }

    @Test
    public void aGroupThisInstallIsFilteredOutOfIsNotUsed() throws Exception {
        String groups = "{\"br.wall.test\":{\"enable\":1,\"couFilter\":\"br\",\"domains\":[{\"scheme\":\"https\",\"domain\":\"localhost\"}]},"
                + "\"old.wall.test\":{\"enable\":1,\"versionFilter\":\"<90, 95-99\",\"domains\":[{\"scheme\":\"https\",\"domain\":\"localhost\"}]},"
                + "\"new.wall.test\":{\"enable\":1,\"couFilter\":\"GB, US\",\"versionFilter\":\"90-110\",\"domains\":[{\"scheme\":\"https\",\"domain\":\"localhost\"}]}}";
        setConfig(groups, null, "US", 100L);
        BackupDomainSource source = new BackupDomainSource();
        source.start();
        await(() -> source.getConfig().containsKey("new.wall.test"));
        DomainMap map = source.getConfig();
        assertFalse(map.get("br.wall.test").isEnable());
        assertFalse(map.get("old.wall.test").isEnable());
        assertTrue(map.get("new.wall.test").isEnable());
    }

    @Test
    public void theNewestSourceWinsAndUnreadableTextIsPassedOver() throws Exception {
        final String[] repo = {"{\"repo.wall.test\":{\"enable\":1,\"domains\":[{\"scheme\":\"https\",\"domain\":\"localhost\"}]}}"};
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = repo[0].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            exchange.close();
        });
        server.start();
        String repoUrl = "http://localhost:" + server.getAddress().getPort() + "/domains.json";

        // The repo's text comes after the local config was had, so the repo's map is taken.
        setConfig(LOCAL, repoUrl, "us", 100L);
        BackupDomainSource fromRepo = new BackupDomainSource();
        fromRepo.start();
        await(() -> fromRepo.getConfig().containsKey("repo.wall.test"));
        assertFalse(fromRepo.getConfig().containsKey("api.wall.test"));
        assertEquals(new RemoteDataSource().getSource(), NetConfigSource.ConfigDataHolder.INSTANCE.getLastBackupSource());

        // A repo answer that is no domain map leaves the local config's map.
        repo[0] = "<html>gone</html>";
        BackupDomainSource fromLocal = new BackupDomainSource();
        fromLocal.start();
        await(() -> fromLocal.getConfig().containsKey("api.wall.test"));
        assertNotNull(fromLocal.getConfig().get("api.wall.test").getList());
    }
}
