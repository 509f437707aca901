package app.chat.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.client.ApiClient;
import app.live.api.LiveApiService;
import app.live.pushroom.LivePushRoomActivity;
import app.network.FlowCallAdapterFactory;
import app.network.ResultCallAdapterFactory;
import app.network.ServiceCache;
import app.util3.ActivityStack;

import chat.beltevik.videocall.KotlinInSandboxRunner;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The push room's stats report: the average of the bitrate samples goes to the server. */
@RunWith(KotlinInSandboxRunner.class)
public class LiveStatsReporterTest {

    private HttpServer server;
    private Object previousApi;
    private LiveApiService api;
    private volatile String reported;

    @After
    public void tearDown() {
        ActivityStack.currentActivity = null;
        StatsReporter.idList.clear();
        StatsReporter.missCount = 0;
        synchronized (ServiceCache.serviceInstances) {
            if (previousApi != null) {
                ServiceCache.serviceInstances.put(LiveApiService.class, previousApi);
            } else {
                ServiceCache.serviceInstances.remove(LiveApiService.class);
            }
        }
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void thePushRoomsAverageBitrateGoesToThePushQualityReport() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            reported = exchange.getRequestURI().getPath() + "?"
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] bytes = "{\"status\":1}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            exchange.close();
        });
        server.start();
        ApiClient client = new ApiClient("http://localhost:" + server.getAddress().getPort() + "/");
        client.callAdapterFactories.add(new FlowCallAdapterFactory());
        client.callAdapterFactories.add(new ResultCallAdapterFactory());
        api = client.create(LiveApiService.class);
        synchronized (ServiceCache.serviceInstances) {
            previousApi = ServiceCache.serviceInstances.put(LiveApiService.class, new WeakReference<>(api));
        }
        ActivityStack.currentActivity = Robolectric.buildActivity(LivePushRoomActivity.class).get();
        // The samples the stream's stats gather (no RTC engine runs here to gather them).
        StatsReporter.idList.addAll(Arrays.asList(300, 0, 601));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new LiveStatsReporter(2, null));

        // (300 + 0 + 601) / 3, rounded down; the samples are used up.
        assertEquals("/live/push_quality_report?bitrate=300", reported);
        assertTrue(StatsReporter.idList.isEmpty());
    }
}
