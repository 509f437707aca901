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
 * The withdraw screen, as the Me tab's cash-out entry opens it: the balance from the earn service,
 * a withdrawal from its form, the server's refusal codes told by their messages (a local server
 * stands for the backend).
 */
@RunWith(KotlinInSandboxRunner.class)
public class WithdrawActivityTest {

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

    private void withdraw(WithdrawActivity activity, String amount) {
        ((android.widget.EditText) activity.findViewById(R.id.et_amount)).setText(amount);
        activity.findViewById(R.id.btn_withdraw).performClick();
    }

    @Test
    public void theBalanceShowsAndAWithdrawalReplacesItWithWhatIsLeft() throws Exception {
        answers.put("/withdraw/balance", "{\"status\":1,\"data\":\"120.50\"}");
        answers.put("/withdraw/apply", "{\"status\":1,\"data\":{\"income\":\"20.50\"}}");
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        awaitRequests(1);
        assertEquals("120.50", activity.getBinding().tvBalance.getText().toString());

        withdraw(activity, " 100 ");
        awaitRequests(2);
        assertTrue(requests.get(1), requests.get(1).equals("/withdraw/apply?amount=100"));
        assertEquals("20.50", activity.getBinding().tvBalance.getText().toString());
        assertEquals("20.50", activity.getBinding().tvWithdrawableBalance.getText().toString());
        assertEquals(activity.getString(R.string.rut), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusalsAreToldByTheirCodesAndOthersByTheGenericMessage() throws Exception {
        answers.put("/withdraw/balance", "{\"status\":1,\"data\":\"120.50\"}");
        answers.put("/withdraw/apply", "{\"status\":6002,\"msg\":\"limit\"}");
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        awaitRequests(1);
        withdraw(activity, "100");
        awaitRequests(2);
        assertEquals(activity.getString(R.string.rz1), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        answers.put("/withdraw/apply", "{\"status\":7000,\"msg\":\"other\"}");
        withdraw(activity, "100");
        awaitRequests(3);
        assertEquals(activity.getString(R.string.ryg), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("120.50", activity.getBinding().tvBalance.getText().toString());
    }
}
