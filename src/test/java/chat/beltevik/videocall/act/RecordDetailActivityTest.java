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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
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
 * The income records as the Me tab's record entry opens them: the screen asks the earn service for
 * today's records of the signed-in user and shows the totals (a local server stands for the backend).
 */
@RunWith(KotlinInSandboxRunner.class)
public class RecordDetailActivityTest {

    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private volatile String body = "";
    private Object previousApi;
    private EarnApi keptApi;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath() + "?"
                    + URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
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
    public void todaysRecordsOfTheSignedInUserAreAskedForAndTheirTotalsShown() throws Exception {
        body = "{\"status\":1,\"data\":{\"income_total\":320,\"transfer_total\":45,\"uid\":\"u77\","
                + "\"list\":[{\"date\":\"2026-12-20\",\"type\":\"gift\",\"value\":320}]}}";
        RecordDetailActivity activity = Robolectric.buildActivity(RecordDetailActivity.class).setup().get();
        awaitRequests(1);

        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String request = requests.get(0);
        assertTrue(request, request.startsWith("/withdraw/record_detail?"));
        assertTrue(request, request.contains("uid=u77"));
        assertTrue(request, request.contains("start_time=" + today) && request.contains("end_time=" + today));
        assertEquals("320", ((TextView) activity.findViewById(R.id.tv_income_total)).getText().toString());
        assertEquals("45", ((TextView) activity.findViewById(R.id.tv_transfer_total)).getText().toString());
        assertEquals(1, activity.recordAdapter.getData().size());
        // Without a cloud list the screen offers the bundled record types.
        assertEquals("all", activity.getRecordTypes().get(0).getType());
    }
}
