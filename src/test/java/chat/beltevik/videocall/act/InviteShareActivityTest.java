package chat.beltevik.videocall.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.client.ApiClient;
import app.network.ServiceCache;

import chat.beltevik.videocall.R;

import com.sun.net.httpserver.HttpServer;

import invite.InviteApi;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The invite screen (as the earn screen's share entry opens it): it loads the invite link and the
 * reward text through the invite service and shows the reward rate, the share and bind entries as
 * the link allows (a local server stands for the backend).
 */
@RunWith(RobolectricTestRunner.class)
public class InviteShareActivityTest {

    private HttpServer server;
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private Object previousApi;
    private InviteApi keptApi;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            paths.add(path);
            byte[] bytes = answers.getOrDefault(path, "{\"status\":0,\"msg\":\"unknown\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            exchange.close();
        });
        server.start();
        keptApi = new ApiClient("http://localhost:" + server.getAddress().getPort() + "/").create(InviteApi.class);
        synchronized (ServiceCache.serviceInstances) {
            previousApi = ServiceCache.serviceInstances.put(InviteApi.class, new WeakReference<>(keptApi));
        }
    }

    @After
    public void tearDown() {
        synchronized (ServiceCache.serviceInstances) {
            if (previousApi != null) {
                ServiceCache.serviceInstances.put(InviteApi.class, previousApi);
            } else {
                ServiceCache.serviceInstances.remove(InviteApi.class);
            }
        }
        server.stop(0);
    }

    private void awaitRequests(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (paths.size() < count && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue("requests: " + paths, paths.size() >= count);
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    @Test
    public void showsTheRewardRateAndTheEntriesTheLinkAllows() throws Exception {
        answers.put("/invite/link", "{\"status\":1,\"data\":{\"msg\":\"join me\",\"show_bind\":0,\"show_share\":1,"
                + "\"url\":\"https://x/i\",\"reward_rate\":\"15\"}}");
        answers.put("/invite/info", "{\"status\":1,\"data\":\"Invite friends, earn 15%\"}");
        InviteShareActivity activity = Robolectric.buildActivity(InviteShareActivity.class).setup().get();
        awaitRequests(2);
        View bind = activity.findViewById(R.id.bind_button);
        View share = activity.findViewById(R.id.share_layout);

        assertEquals(activity.getString(R.string.q8p, "15%"),
                ((TextView) activity.findViewById(R.id.reward_rate_text)).getText().toString());
        assertEquals("Invite friends, earn 15%", ((TextView) activity.findViewById(R.id.info_text)).getText().toString());
        // show_share 1 shows the share entry; show_bind 0 leaves the bind entry hidden, as the layout has it.
        assertEquals(View.VISIBLE, share.getVisibility());
        assertEquals(View.GONE, bind.getVisibility());
    }

    @Test
    public void aRefusedLinkLeavesTheScreenAsItWas() throws Exception {
        answers.put("/invite/info", "{\"status\":1,\"data\":\"\"}");
        InviteShareActivity activity = Robolectric.buildActivity(InviteShareActivity.class).setup().get();
        awaitRequests(2);
        assertEquals("", ((TextView) activity.findViewById(R.id.reward_rate_text)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.share_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bind_button).getVisibility());
    }

    private void bindWith(InviteShareActivity activity, String email) {
        activity.findViewById(R.id.bind_button).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.kne)).setText(email);
        dialog.findViewById(R.id.na0).performClick();
    }

    @Test
    public void aBindThatGoesThroughDimsTheBindEntryAndARefusalIsToldAsTheServerSaysIt() throws Exception {
        answers.put("/invite/bind", "{\"status\":1,\"msg\":\"success\"}");
        InviteShareActivity activity = Robolectric.buildActivity(InviteShareActivity.class).setup().get();
        awaitRequests(2);
        bindWith(activity, " friend@example.org ");
        awaitRequests(3);
        assertTrue(paths.contains("/invite/bind"));
        assertEquals(0.3f, activity.findViewById(R.id.bind_button).getAlpha(), 0.001f);

        answers.put("/invite/bind", "{\"status\":0,\"msg\":\"already bound\"}");
        InviteShareActivity other = Robolectric.buildActivity(InviteShareActivity.class).setup().get();
        awaitRequests(5);
        bindWith(other, "friend@example.org");
        awaitRequests(6);
        assertEquals("already bound", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(1f, other.findViewById(R.id.bind_button).getAlpha(), 0.001f);
    }
}
