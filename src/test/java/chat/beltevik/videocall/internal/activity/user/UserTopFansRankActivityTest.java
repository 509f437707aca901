package chat.beltevik.videocall.internal.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import api.UserApi;
import app.client.ApiClient;
import app.network.FlowCallAdapterFactory;
import app.network.ServiceCache;
import chat.beltevik.videocall.KotlinInSandboxRunner;
import app.text.AppUtils;

import chat.beltevik.videocall.R;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * An anchor's top-fans ranking as the profile's ranking entry opens it: this week's ranking comes
 * from the rank API (a local server stands for the backend) and fills the podium; the week toggle
 * switches between this week and last week.
 */
@RunWith(KotlinInSandboxRunner.class)
public class UserTopFansRankActivityTest {

    private HttpServer server;
    private final List<String[]> requests = new CopyOnWriteArrayList<>();
    private volatile String body = "";
    /** Holds the API the service cache keeps only weakly. */
    private UserApi kept;
    private ActivityController<UserTopFansRankActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(new String[] {exchange.getRequestURI().getPath(),
                    URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8")});
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            exchange.close();
        });
        server.start();
        // Built as the service cache builds it: the rank API answers through a Flow.
        ApiClient client = new ApiClient("http://localhost:" + server.getAddress().getPort() + "/");
        client.callAdapterFactories.add(new FlowCallAdapterFactory());
        kept = client.create(UserApi.class);
        synchronized (ServiceCache.serviceInstances) {
            ServiceCache.serviceInstances.put(UserApi.class, new WeakReference<>(kept));
        }
    }

    @After
    public void tearDown() {
        synchronized (ServiceCache.serviceInstances) {
            ServiceCache.serviceInstances.remove(UserApi.class);
        }
        server.stop(0);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        boolean reached = false;
        for (int i = 0; i < 250 && !(reached = done.getAsBoolean()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", reached);
    }

    @Test
    public void thisWeeksRankingFillsThePodium() throws Exception {
        body = "{\"status\":1,\"data\":{\"data_list\":[{\"items\":["
                + "{\"member\":\"11\",\"score\":900,\"rank\":1,\"extend\":{\"nick\":\"Ana\"}},"
                + "{\"member\":\"12\",\"score\":500,\"rank\":2,\"extend\":{\"nick\":\"Ben\"}}],"
                + "\"extend\":\"{\\\"countdown_sec\\\":3600,\\\"show_rank\\\":true}\"}]}}";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UserTopFansRankActivity.class);
        intent.putExtra(AppUtils.stripNoiseChars("tar$get%Uid"), "5005");
        controller = Robolectric.buildActivity(UserTopFansRankActivity.class, intent).setup();
        UserTopFansRankActivity activity = controller.get();
        TextView top1 = activity.findViewById(R.id.tvNickNameTop1);
        await(() -> "Ana".contentEquals(top1.getText()));
        assertEquals("/crank_api/get_rank", requests.get(0)[0]);
        // The anchor's fans ranking (top_fans of the shown uid), this week (cycle offset 0).
        String paras = requests.get(0)[1];
        assertTrue(paras, paras.contains("\"code\":\"top_fans\"") && paras.contains("\"me\":\"5005\"")
                && paras.contains("\"cycle_offset\":0"));
        assertEquals("900", ((TextView) activity.findViewById(R.id.tvCoinsTop1)).getText().toString());
        assertEquals("Ben", ((TextView) activity.findViewById(R.id.tvNickNameTop2)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvEmptyData).getVisibility());
    }

    @Test
    public void theWeekToggleSwitchesToLastWeekAndBack() throws Exception {
        String week = "{\"status\":1,\"data\":{\"data_list\":[{\"items\":[{\"member\":\"11\",\"score\":9,\"extend\":{\"nick\":\"Ana\"}}],"
                + "\"extend\":\"{\\\"countdown_sec\\\":60,\\\"show_rank\\\":false}\"}]}}";
        body = week;
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UserTopFansRankActivity.class);
        intent.putExtra(AppUtils.stripNoiseChars("tar$get%Uid"), "5005");
        controller = Robolectric.buildActivity(UserTopFansRankActivity.class, intent).setup();
        UserTopFansRankActivity activity = controller.get();
        TextView toggle = activity.findViewById(R.id.tvChangeWeek);
        String thisWeek = activity.getString(R.string.gift_rank_top_this_week);
        String lastWeek = activity.getString(R.string.gift_rank_top_last_week);
        await(() -> thisWeek.contentEquals(toggle.getText()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvCountDown).getVisibility());

        // The label names the week shown; a tap loads the other one (offset -1 is last week).
        toggle.performClick();
        await(() -> lastWeek.contentEquals(toggle.getText()));
        assertTrue(requests.get(1)[1], requests.get(1)[1].contains("\"cycle_offset\":-1"));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tvCountDown).getVisibility());

        // The toggle takes one tap per throttle window (800 ms).
        Thread.sleep(900);
        toggle.performClick();
        await(() -> thisWeek.contentEquals(toggle.getText()));
        assertTrue(requests.get(2)[1], requests.get(2)[1].contains("\"cycle_offset\":0"));
    }
}
