package app.match.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import api.MeetMatchApi;
import app.client.ApiClient;
import app.call.activity.VideoCallActivity;
import app.network.ServiceCache;
import chat.beltevik.videocall.KotlinInSandboxRunner;

import chat.beltevik.videocall.R;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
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
import org.robolectric.shadows.ShadowToast;

/**
 * The random match screen as the task popup opens it: its scan asks the meet-match API for an
 * anchor (a local server stands for the backend) and calls the one it gets; a refusal, a failed
 * request, the close button and the scan's timeout each end the screen.
 */
@RunWith(KotlinInSandboxRunner.class)
public class MatchRandomActivityTest {

    private HttpServer server;
    private final List<String[]> requests = new CopyOnWriteArrayList<>();
    private volatile String body = "";
    private volatile int status = 200;
    /** While set, the server holds each request unanswered (until the test ends). */
    private volatile boolean hang;
    private ActivityController<MatchRandomActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(new String[] {exchange.getRequestURI().getPath(),
                    URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8")});
            while (hang) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    break;
                }
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
            exchange.close();
        });
        server.start();
        MeetMatchApi api = new ApiClient("http://localhost:" + server.getAddress().getPort() + "/").create(MeetMatchApi.class);
        kept = api;
        synchronized (ServiceCache.serviceInstances) {
            ServiceCache.serviceInstances.put(MeetMatchApi.class, new WeakReference<>(api));
        }
    }

    /** Holds the API the service cache keeps only weakly. */
    private Object kept;

    @After
    public void tearDown() {
        hang = false;
        synchronized (ServiceCache.serviceInstances) {
            ServiceCache.serviceInstances.remove(MeetMatchApi.class);
        }
        server.stop(0);
        if (controller != null && !controller.get().isDestroyed()) {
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

    private MatchRandomActivity start() {
        controller = Robolectric.buildActivity(MatchRandomActivity.class).setup();
        return controller.get();
    }

    /** The scan asks after three seconds; the answer comes on the main thread. */
    private MatchRandomActivity scanned() throws InterruptedException {
        MatchRandomActivity activity = start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        await(() -> !requests.isEmpty());
        return activity;
    }

    @Test
    public void aMatchedAnchorIsCalled() throws Exception {
        body = "{\"status\":1,\"data\":{\"target_uid\":\"777\"}}";
        MatchRandomActivity activity = scanned();
        assertEquals("/meet_match/get_anchor_by_tag", requests.get(0)[0]);
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(VideoCallActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("777", started[0].getStringExtra("KEY_TARGET_UID"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRefusalShowsTheServersMessageAndAFailureClosesQuietly() throws Exception {
        body = "{\"status\":0,\"msg\":\"No anchor free\"}";
        MatchRandomActivity refused = scanned();
        await(refused::isFinishing);
        assertEquals("No anchor free", ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();

        ShadowToast.reset();
        status = 500;
        body = "";
        MatchRandomActivity failed = scanned();
        await(failed::isFinishing);
        assertEquals(0, ShadowToast.shownToastCount());
        assertNull(shadowOf(failed).getNextStartedActivity());
    }

    @Test
    public void closingEndsTheScreenAndAScanWithoutAnswerTimesOut() throws Exception {
        MatchRandomActivity closed = start();
        closed.findViewById(R.id.iv_close).performClick();
        assertTrue(closed.isFinishing());
        controller.pause().stop().destroy();

        hang = true;
        MatchRandomActivity waiting = scanned();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertFalse(waiting.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(waiting.isFinishing());
        assertEquals("scan timeout", ShadowToast.getTextOfLatestToast());
    }
}
