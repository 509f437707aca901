package app.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import api.UserApi;
import app.call.preview.UserInfoVideoActivity;
import app.client.ApiClient;
import app.galvivia.FollowRelation;
import app.network.ServiceCache;
import chat.beltevik.videocall.KotlinInSandboxRunner;
import app.text.AppUtils;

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

/**
 * The user search screen (opened from the follow page and the image wall's search button): the
 * keyboard's search action asks the user search (a local server stands for the backend) for the
 * typed id, the found users are listed and a row opens that user's profile; a failed search shows
 * the empty state, blank input asks nothing, and cancel closes the screen.
 */
@RunWith(KotlinInSandboxRunner.class)
public class SearchActivityTest {

    private HttpServer server;
    private final List<String[]> requests = new CopyOnWriteArrayList<>();
    private volatile String body = "";
    /** Holds the API the service cache keeps only weakly. */
    private UserApi kept;
    private ActivityController<SearchActivity> controller;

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
        kept = new ApiClient("http://localhost:" + server.getAddress().getPort() + "/").create(UserApi.class);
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

    /** The screen as opened, after its delayed set-up. */
    private SearchActivity open() {
        controller = Robolectric.buildActivity(SearchActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return controller.get();
    }

    private static void search(SearchActivity activity, String text) {
        activity.searchEdit.setText(text);
        activity.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aSearchedIdListsTheUserAndTheRowOpensTheProfile() throws Exception {
        body = "{\"status\":1,\"data\":[{\"uid\":\"880011\",\"nickname\":\"Mia\"}]}";
        SearchActivity activity = open();
        search(activity, " 880011 ");
        await(() -> activity.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, activity.emptyLayout.getVisibility());
        assertEquals("/user/search_user", requests.get(0)[0]);
        assertEquals("target_uid=880011", requests.get(0)[1]);

        RecyclerView list = activity.resultList;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertNotNull(row);
        anchor.Anchor.anchorTime = 0;
        row.performClick();
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(UserInfoVideoActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("880011", started[0].getStringExtra(AppUtils.stripNoiseChars("ext$ra_%use&r_i'd")));
        assertEquals(FollowRelation.Search, started[0].getSerializableExtra(AppUtils.stripNoiseChars("ext$ra_%ent&ran'ce")));
    }

    @Test
    public void aFailedSearchShowsTheEmptyStateAndBlankInputAsksNothing() throws Exception {
        SearchActivity activity = open();
        assertEquals(View.GONE, activity.emptyLayout.getVisibility());
        search(activity, "   ");
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertTrue(requests.isEmpty());

        body = "{\"status\":0,\"msg\":\"not found\"}";
        search(activity, "42");
        await(() -> activity.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, activity.getAdapter().getItemCount());
    }

    @Test
    public void deleteClearsTheTextAndCancelClosesTheScreen() {
        SearchActivity activity = open();
        activity.searchEdit.setText("123");
        activity.deleteButton.performClick();
        assertEquals("", activity.searchEdit.getText().toString());
        activity.cancelButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
