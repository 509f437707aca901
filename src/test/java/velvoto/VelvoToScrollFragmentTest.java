package velvoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import api.RecoApi;
import app.client.ApiClient;
import app.network.ServiceCache;
import chat.beltevik.videocall.KotlinInSandboxRunner;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The fake-match scroll screen (the main page's match tab for its special code): it builds its
 * match search binding, and the users of the reco photo switch (a local server stands for the
 * backend) become its swipe cards.
 */
@RunWith(KotlinInSandboxRunner.class)
public class VelvoToScrollFragmentTest {

    private HttpServer server;
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private volatile String body = "";
    private RecoApi kept;
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            exchange.getRequestBody().readAllBytes();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            exchange.close();
        });
        server.start();
        kept = new ApiClient("http://localhost:" + server.getAddress().getPort() + "/").create(RecoApi.class);
        synchronized (ServiceCache.serviceInstances) {
            ServiceCache.serviceInstances.put(RecoApi.class, new WeakReference<>(kept));
        }
    }

    @After
    public void tearDown() {
        synchronized (ServiceCache.serviceInstances) {
            ServiceCache.serviceInstances.remove(RecoApi.class);
        }
        server.stop(0);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private VelvoToScrollFragment show() throws InterruptedException {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        VelvoToScrollFragment fragment = new VelvoToScrollFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        for (int i = 0; i < 250 && !paths.contains("/reco/photo_switch"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        for (int i = 0; i < 25; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return fragment;
    }

    @Test
    public void theSwitchsUsersBecomeTheSwipeCards() throws Exception {
        body = "{\"status\":1,\"data\":[{\"uid\":\"31\",\"nickname\":\"Ada\"},{\"uid\":\"32\",\"nickname\":\"Bo\"}]}";
        VelvoToScrollFragment fragment = show();
        // The match search binding holds the card include's two progress bars.
        assertTrue(fragment.binding.progressBar != null && fragment.binding.secondProgressBar != null);
        // The first user is on the one card shown, the next waits in the adapter's queue.
        assertSame(fragment.getSwipeAdapter(), fragment.binding.swipeCard.getAdapter());
        assertEquals(1, fragment.binding.swipeCard.getChildCount());
        List<String> waiting = new ArrayList<>();
        for (UserInfo user : fragment.getSwipeAdapter().items) {
            waiting.add(user.getUid());
        }
        assertEquals(List.of("32"), waiting);
    }

    @Test
    public void aRefusedSwitchLeavesNoCards() throws Exception {
        body = "{\"status\":0,\"msg\":\"later\"}";
        VelvoToScrollFragment fragment = show();
        assertTrue(fragment.getSwipeAdapter().items.isEmpty());
        assertNull(fragment.binding.swipeCard.getAdapter());
    }
}
