package app.call.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import api.RecoApi;
import app.call.preview.UserInfoVideoActivity;
import app.client.ApiClient;
import app.event2.ErrorPayload;
import app.eventbus.EventBus;
import app.network.ServiceCache;
import chat.beltevik.videocall.KotlinInSandboxRunner;
import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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
 * The main screen's recommend wall (its image-wall tab): pages of users come from the app's
 * reco request (a local server stands for the backend), a card opens that user's profile, and the
 * wall's reload rules (next page appended at the list's end, a blocked user's cards dropped and
 * page one asked again).
 */
@RunWith(KotlinInSandboxRunner.class)
public class ImageWallFragment2Test {

    private HttpServer server;
    /** Each request's path and form, in order. */
    private final List<String[]> requests = new CopyOnWriteArrayList<>();
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private RecoApi keptApi;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String form = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8");
            int index = requests.size();
            requests.add(new String[] {exchange.getRequestURI().getPath(), form});
            String body = index < bodies.size() ? bodies.get(index) : "{\"status\":1,\"data\":[]}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            exchange.close();
        });
        server.start();
        // The reco API that the wall's view model asks the service cache for, on this machine.
        keptApi = new ApiClient("http://localhost:" + server.getAddress().getPort() + "/").create(RecoApi.class);
        synchronized (ServiceCache.serviceInstances) {
            ServiceCache.serviceInstances.put(RecoApi.class, new WeakReference<>(keptApi));
        }
    }

    @After
    public void tearDown() {
        // The wall leaves the event bus with its screen, as a closed screen's does.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        synchronized (ServiceCache.serviceInstances) {
            ServiceCache.serviceInstances.remove(RecoApi.class);
        }
        server.stop(0);
    }

    private static String page(String... uids) {
        StringBuilder json = new StringBuilder("{\"status\":1,\"data\":[");
        for (int i = 0; i < uids.length; i++) {
            if (i > 0) {
                json.append(',');
            }
            json.append("{\"uid\":\"").append(uids[i]).append("\",\"nickname\":\"N").append(uids[i])
                    .append("\",\"reco_cover\":{\"url\":\"http://img/").append(uids[i])
                    .append(".jpg\",\"url_low\":\"http://img/").append(uids[i]).append("_s.jpg\"}}");
        }
        return json.append("]}").toString();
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

    private static List<String> uids(ImageWallFragment2 wall) {
        List<String> uids = new ArrayList<>();
        for (Object item : wall.getAdapter().getData()) {
            uids.add(((UserInfo) item).getUid());
        }
        return uids;
    }

    private FragmentActivity host;
    private ActivityController<FragmentActivity> controller;

    private ImageWallFragment2 show() throws InterruptedException {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        host = controller.get();
        ImageWallFragment2 wall = new ImageWallFragment2();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, wall).commitNow();
        await(() -> !wall.getAdapter().getData().isEmpty());
        return wall;
    }

    @Test
    public void wallShowsTheFirstRecommendPageAndACardOpensThatUsersProfile() throws Exception {
        bodies.add(page("501", "502", "503"));
        ImageWallFragment2 wall = show();

        assertEquals("/reco/photo_wall_mix", requests.get(0)[0]);
        String form = requests.get(0)[1];
        assertTrue(form, form.contains("page=1&page_size=20&from=all"));
        assertEquals(List.of("501", "502", "503"), uids(wall));

        // The card's click (the row click listener the wall sets on its adapter) opens the profile
        // off the main thread.
        RecyclerView list = wall.getView().findViewById(chat.beltevik.videocall.R.id.rvContent);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertNotNull(second);
        // The opener drops an open within a second of the last; another test's open may be recent.
        anchor.Anchor.anchorTime = 0;
        second.itemView.performClick();
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(UserInfoVideoActivity.class.getName(), started[0].getComponent().getClassName());
        // The extras under the launcher's own (hidden) keys.
        assertEquals("502", started[0].getStringExtra(AppUtils.stripNoiseChars("ext$ra_%use&r_i'd")));
        assertEquals("http://img/502.jpg", started[0].getStringExtra(AppUtils.stripNoiseChars("ext$ra_%anc&hor'_co(ver")));
        assertEquals("http://img/502_s.jpg", started[0].getStringExtra(AppUtils.stripNoiseChars("ext$ra_%anc&hor'_co(ver)_lo*w")));
        assertEquals(wall.photoSource, started[0].getSerializableExtra(AppUtils.stripNoiseChars("ext$ra_%ent&ran'ce")));
    }

    @Test
    public void stoppingAtTheListsEndAppendsTheNextPage() throws Exception {
        bodies.add(page("1", "2"));
        bodies.add(page("3", "4"));
        ImageWallFragment2 wall = show();
        RecyclerView list = wall.getView().findViewById(chat.beltevik.videocall.R.id.rvContent);
        list.measure(1080, 4000);
        list.layout(0, 0, 1080, 4000);
        // The scroll listener sees the last card visible when the list comes to rest.
        invokeIdle(list);
        await(() -> wall.getAdapter().getData().size() == 4);
        assertTrue(requests.get(1)[1], requests.get(1)[1].contains("page=2&page_size=20"));
        assertEquals(List.of("1", "2", "3", "4"), uids(wall));
    }

    @Test
    public void pullingToRefreshAfterMorePagesAsksForPageOneAgain() throws Exception {
        bodies.add(page("1", "2"));
        bodies.add(page("3", "4"));
        bodies.add(page("5", "6"));
        ImageWallFragment2 wall = show();
        wall.requestPage(false);
        await(() -> wall.getAdapter().getData().size() == 4);

        // The pull's refresh listener, as the swipe layout calls it when the user lets go.
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(wall.refreshLayout)).onRefresh();
        await(() -> requests.size() == 3 && wall.getAdapter().getData().size() == 2);
        assertTrue(requests.get(2)[1], requests.get(2)[1].startsWith("page=1&"));
        assertEquals(List.of("5", "6"), uids(wall));
    }

    /** Brings the list to rest through its own scroll-state change, as a fling that ends does. */
    private static void invokeIdle(RecyclerView list) throws Exception {
        java.lang.reflect.Method set = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
        set.setAccessible(true);
        set.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING);
        set.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
    }

    @Test
    public void aBlockedUsersCardsGoAndTheWallAsksForPageOneAgain() throws Exception {
        bodies.add(page("7", "8", "9"));
        bodies.add(page("10", "11", "12"));
        bodies.add(page("7", "9"));
        ImageWallFragment2 wall = show();
        wall.requestPage(false);
        await(() -> wall.getAdapter().getData().size() == 6);

        // Blocking (12291) user 8: the wall drops the card at once and reloads from page one.
        EventBus.postMessage(new ErrorPayload(12291, "8"));
        ShadowLooper.idleMainLooper();
        assertTrue(!uids(wall).contains("8"));
        await(() -> requests.size() == 3 && wall.getAdapter().getData().size() == 2);
        assertTrue(requests.get(2)[1], requests.get(2)[1].startsWith("page=1&"));
        assertEquals(List.of("7", "9"), uids(wall));

        // Another code (12289, the profile's close) leaves the wall as it is.
        EventBus.postMessage(new ErrorPayload(12289, "7"));
        ShadowLooper.idleMainLooper();
        Thread.sleep(200);
        assertEquals(3, requests.size());
        assertEquals(List.of("7", "9"), uids(wall));
    }
}
