package chat.beltevik.videocall.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.client.ApiClient;
import app.network.ServiceCache;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_earn.EarnApi;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import chat.beltevik.videocall.KotlinInSandboxRunner;
import testsupport.SignedInUser;

/**
 * The earn screen, as the Me tab's earnings row opens it: the week's anchor tasks and the tip come
 * from the earn service; each task's progress is shown against its target (a local server stands
 * for the backend).
 */
@RunWith(KotlinInSandboxRunner.class)
public class EarnTaskActivityTest {

    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final java.util.Map<String, String> answers = new java.util.concurrent.ConcurrentHashMap<>();
    private Object previousApi;
    private EarnApi keptApi;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath() + "?"
                    + URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
            byte[] bytes = answers.getOrDefault(exchange.getRequestURI().getPath(), "{\"status\":0,\"msg\":\"unknown\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            exchange.close();
        });
        server.start();
        keptApi = new ApiClient("http://localhost:" + server.getAddress().getPort() + "/").create(EarnApi.class);
        synchronized (ServiceCache.serviceInstances) {
            previousApi = ServiceCache.serviceInstances.put(EarnApi.class, new WeakReference<>(keptApi));
        }
        UserInfo me = new UserInfo();
        me.setUid("u77");
        me.setUtype("t_anchor");
        SignedInUser.signIn(me);
    }

    @After
    public void tearDown() {
        synchronized (ServiceCache.serviceInstances) {
            if (previousApi != null) {
                ServiceCache.serviceInstances.put(EarnApi.class, previousApi);
            } else {
                ServiceCache.serviceInstances.remove(EarnApi.class);
            }
        }
        server.stop(0);
        SignedInUser.signOut();
    }

    private void awaitRequests(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (requests.size() < count && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue("requests: " + requests, requests.size() >= count);
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    @Test
    public void theWeeksTasksShowTheirProgressAgainstTheirTargets() throws Exception {
        answers.put("/anchor_task/tip", "{\"status\":1,\"data\":\"Finish the tasks to earn more\"}");
        answers.put("/anchor_task/user_task", "{\"status\":1,\"data\":{\"begin_time\":\"2026-12-14\",\"end_time\":\"2026-12-20\","
                + "\"list\":[{\"act\":\"lovey_fans_110\",\"act_count\":\"30\",\"target\":\"110\",\"desc\":\"Gain fans\"},"
                + "{\"act\":\"lovey_week_on_16h\",\"act_count\":\"9\",\"target\":\"32\",\"desc\":\"Online hours\"},"
                + "{\"act\":\"lovey_week_5d\",\"act_count\":\"5\",\"target\":\"5\",\"desc\":\"Five days\"}]}}");
        EarnTaskActivity activity = Robolectric.buildActivity(EarnTaskActivity.class).setup().get();
        awaitRequests(2);
        binding.EarnTaskBinding screen = activity.getBinding();

        assertEquals("Finish the tasks to earn more", screen.tipView.getText().toString());
        assertEquals("2026.12.14-2026.12.20", screen.periodText.getText().toString());
        assertEquals("Gain fans", screen.firstTaskDesc.getText().toString());
        assertEquals("30/110", screen.firstTaskProgress.getText().toString());
        assertEquals(110, activity.getFirstTaskTarget());
        // The online task counts half hours: both sides are halved to one decimal.
        assertEquals("4.5/16.0", screen.secondTaskProgress.getText().toString());
        assertEquals("5/5", screen.thirdTaskProgress.getText().toString());
        assertEquals(5, activity.getThirdTaskTarget());
    }
}
